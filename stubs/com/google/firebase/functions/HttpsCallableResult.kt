// Stand-in for firebase-functions' com.google.firebase.functions.HttpsCallableResult (not served by the registry).
package com.google.firebase.functions

class HttpsCallableResult internal constructor(val data: Any?)
