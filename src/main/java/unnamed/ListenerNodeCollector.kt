package unnamed

private object ListenerNodeCollector {
 suspend fun collectListenerNodes(scope: ItemScope, listeners: ListenerOwner) {
  val listenerNode = listeners.currentState()
  // A lone ChildNode yields its one child; any other state without a node list yields nothing.
  if (listenerNode is ChildNode) {
   scope.yieldItem(listenerNode.child)
  } else if (listenerNode is IncompleteState) {
   val head = listenerNode.nodeList() ?: return
   // Walk the circular list until it wraps around to the head again.
   var node = head.nextRaw() as LinkedNode
   while (node != head) {
    if (node is ChildNode) {
     scope.yieldItem(node.child)
    }
    node = node.nextNode()
   }
  }
 }
}
