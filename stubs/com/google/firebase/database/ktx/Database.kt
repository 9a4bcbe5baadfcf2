// Stand-in for firebase-database-ktx's Firebase.database(url) (com.google.firebase.database.ktx; not served by the registry).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
