// Stand-in for com.google.firebase.database.IgnoreExtraProperties (firebase-database is not served):
// marks a class whose extra database properties are ignored when it is read.
package com.google.firebase.database

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
