// Stand-in for firebase-database's com.google.firebase.database.core.view.QuerySpec (not served):
// a query of a location; the default query reads the whole location.
package com.google.firebase.database.core.view

import com.google.firebase.database.core.Path

class QuerySpec private constructor(val path: Path) {
    companion object {
        @JvmStatic
        fun defaultQueryAtPath(path: Path): QuerySpec = QuerySpec(path)
    }
}
