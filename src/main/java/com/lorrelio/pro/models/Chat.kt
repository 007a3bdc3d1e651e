package com.lorrelio.pro.models

import com.google.firebase.firestore.DocumentSnapshot

/**
 * A chat message as stored in the "Chat" collection and built back by toObject, which needs the
 * no-argument constructor. doc is set by the reader to the message's snapshot, for paging.
 */
class Chat {
    var foto: String? = null
    var nombre: String? = null
    var mensaje: String? = null
    var timestamp: Long? = null
    var doc: DocumentSnapshot? = null
}
