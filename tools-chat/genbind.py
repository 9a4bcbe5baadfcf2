import re, os, sys
SRC='/work/wt/chat/src/main/java'
RES='/work/wt/chat/src/main/res/layout'
TYPES={
 'RecyclerView':('androidx.recyclerview.widget.RecyclerView','androidx.recyclerview.widget.RecyclerView'),
 'TextView':('android.widget.TextView','TextView'),
 'ImageView':('android.widget.ImageView','ImageView'),
 'EditText':('android.widget.EditText','EditText'),
 'MaterialButton':('com.google.android.material.button.MaterialButton','com.google.android.material.button.MaterialButton'),
 'MaterialCardView':('com.google.android.material.card.MaterialCardView','com.google.android.material.card.MaterialCardView'),
 'View':('android.view.View','View'),
 'ConstraintLayout':('androidx.constraintlayout.widget.ConstraintLayout','androidx.constraintlayout.widget.ConstraintLayout'),
 'LinearLayout':('android.widget.LinearLayout','LinearLayout'),
 'FrameLayout':('android.widget.FrameLayout','FrameLayout'),
 'ProgressBar':('android.widget.ProgressBar','ProgressBar'),
 'EditRailView':('ai.coaching.advise.gurus.global.EditRailView','ai.coaching.advise.gurus.global.EditRailView'),
}
def snake(n): return re.sub(r'([A-Z])', lambda m:'_'+m.group(1).lower(), n)
def attrs(t):
    if t in ('RecyclerView',): return ' android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1"'
    return ' android:layout_width="wrap_content" android:layout_height="wrap_content"'
def gen(cls, pkg, layout, root, fields, nested={}, aliases={}, comment=''):
    # fields: list of (name,type); nested: name -> (containerType, [(name,type)])
    imports={'android.view.LayoutInflater','android.view.View','android.view.ViewGroup','androidx.viewbinding.ViewBinding','ai.coaching.advise.gurus.R'}
    imports.add(TYPES[root][0])
    for n,t in fields: imports.add(TYPES[t][0])
    for n,(ct,fs) in nested.items():
        imports.add(TYPES[ct][0])
        for fn,ft in fs: imports.add(TYPES[ft][0])
    sn=lambda t: TYPES[t][0].split('.')[-1]
    rs=sn(root)
    L=['package %s\n'%pkg]
    for i in sorted(imports): L.append('import %s'%i)
    L.append('')
    L.append('/**\n * View binding for `R.layout.%s`: the views the screen reads, found by id.\n */'%layout)
    L.append('class %s private constructor(@JvmField val root: %s) : ViewBinding {\n'%(cls,rs))
    for n,t in fields:
        L.append('    @JvmField\n    val %s: %s = find(root, R.id.%s)\n'%(n,sn(t),snake(n)))
    for n,(ct,fs) in nested.items():
        nc=n[0].upper()+n[1:]+'Binding'
        L.append('    @JvmField\n    val %s: %s = %s(find(root, R.id.%s))\n'%(n,nc,nc,snake(n)))
    for a,target in aliases.items():
        t=dict(fields)[target]
        L.append('    /** Same view as [%s]. */\n    @JvmField\n    val %s: %s = %s\n'%(target,a,sn(t),target))
    L.append('    override fun getRoot(): %s = root\n'%rs)
    for n,(ct,fs) in nested.items():
        nc=n[0].upper()+n[1:]+'Binding'
        L.append('    /** The `%s` part of the layout. */'%snake(n))
        L.append('    class %s(@JvmField val root: %s) {'%(nc,sn(ct)))
        for fn,ft in fs: L.append('        @JvmField\n        val %s: %s = find(root, R.id.%s)\n'%(fn,sn(ft),snake(fn)))
        L.append('        fun getRoot(): %s = root\n    }\n'%sn(ct))
    L.append('''    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): %(c)s {
            val view = inflater.inflate(R.layout.%(l)s, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(rootView: View): %(c)s = %(c)s(rootView as %(r)s)

        /** A required child view; a missing one is reported with its resource name. */
        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
'''%{'c':cls,'l':layout,'r':rs})
    d=os.path.join(SRC,pkg.replace('.','/'))
    os.makedirs(d,exist_ok=True)
    jf=os.path.join(d,cls+'.java')
    if os.path.exists(jf): os.remove(jf)
    open(os.path.join(d,cls+'.kt'),'w').write('\n'.join(L))
    # layout
    X=['<?xml version="1.0" encoding="utf-8"?>']
    rt=TYPES[root][1]
    X.append('<%s xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"%s>'%(rt,' android:orientation="vertical"' if root=='LinearLayout' else ''))
    for n,t in fields:
        X.append('    <%s android:id="@+id/%s"%s />'%(TYPES[t][1],snake(n),attrs(t)))
    for n,(ct,fs) in nested.items():
        X.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s>'%(TYPES[ct][1],snake(n),' android:orientation="vertical"' if ct=='LinearLayout' else ''))
        for fn,ft in fs: X.append('        <%s android:id="@+id/%s"%s />'%(TYPES[ft][1],snake(fn),attrs(ft)))
        X.append('    </%s>'%TYPES[ct][1])
    X.append('</%s>'%rt)
    os.makedirs(RES,exist_ok=True)
    open(os.path.join(RES,layout+'.xml'),'w').write('\n'.join(X)+'\n')
    ids=[snake(n) for n,_ in fields]+[snake(n) for n in nested]+[snake(fn) for _,(ct,fs) in nested.items() for fn,_ in fs]
    return ids

DB='ai.coaching.advise.gurus.databinding'
allids=[]
allids+=gen('FragmentChatBinding',DB,'fragment_chat','ConstraintLayout',
  [('suggestions','RecyclerView'),('conversations','RecyclerView'),('btnBack','ImageView'),('tapToDismiss','View'),('btnNewChat','MaterialButton')],
  {'toolbar':('LinearLayout',[('tvLabel','TextView')])})
allids+=gen('FragmentHistoryBinding',DB,'fragment_history','ConstraintLayout',
  [('historyItems','RecyclerView'),('searchInput','EditText'),('dateRangeButton','MaterialButton'),('clearButton','ImageView'),('sortCard','MaterialCardView')],
  {'todayCard':('MaterialCardView',[]),'monthCard':('MaterialCardView',[])})
allids+=gen('DetailUiBinding','unnamed','detail_ui','LinearLayout',
  [('recyclerView','RecyclerView'),('creditsText','TextView'),('creditsIcon','ImageView'),('dateText','TextView'),('guruName','TextView'),('guruImage','ImageView'),('guruImageSecondary','ImageView'),('actionButton','ImageView'),('speakButton','MaterialButton')],
  {'topCard':('MaterialCardView',[]),'bottomCard':('MaterialCardView',[])})
allids+=gen('GurusBinding','unnamed','fragment_gurus','ConstraintLayout',
  [('guruList','RecyclerView'),('topicList','RecyclerView'),('gurusGrid','RecyclerView'),('gurusList','RecyclerView'),('backButton','ImageView'),('nextButton','MaterialButton'),('settingsButton','ImageView'),('gridButton','ImageView'),('listButton','ImageView'),('logoText','TextView'),('appNameTextView','TextView'),('titleTextView','TextView'),('pointTextView','TextView'),('topicsTextView','TextView'),('pointCard','MaterialCardView'),('majorIcon','ImageView'),('majorTitle','TextView'),('majorDescription','TextView'),('guruImage','ImageView')],
  {}, {'recyclerView':'guruList','list':'guruList'})
allids+=gen('FragmentWriteChatInfoBinding',DB,'fragment_write_chat_info','ConstraintLayout',[])
allids+=gen('ChatUiBinding','unnamed','fragment_chatting','ConstraintLayout',
  [('recyclerView','RecyclerView'),('messageInput','EditText'),('creditsValue','TextView'),('clearIcon','ImageView'),('sendIcon','ImageView'),('sendCard','MaterialCardView'),('voiceCountDownCard','MaterialCardView'),('charCounter','TextView'),('optionsButton','ImageView'),('guruIntro','LinearLayout'),('chatOptions','LinearLayout')])
open('/tmp/chat-ids.txt','w').write('\n'.join(sorted(set(allids))))
