// Stand-in for firebase-functions-ktx's Firebase.functions (com.google.firebase.functions.ktx; not served by the registry).
package com.google.firebase.functions.ktx

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
