// Stand-in for firebase-database's com.google.firebase.database.core.ValueEventRegistration (not
// served): a value listener registered on a query of a repo.
package com.google.firebase.database.core

import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.core.view.QuerySpec

class ValueEventRegistration(val repo: Repo, val listener: ValueEventListener, val querySpec: QuerySpec)
