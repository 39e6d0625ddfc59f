/*
 * Opens the add-collaborator screen for one client by putting the client id into an intent and
 * starting that activity from the caller's context.
 */
package com.rallalor.crm.management.module.addcollaborator.utils

import android.content.Context
import android.content.Intent

import com.rallalor.crm.management.module.addcollaborator.AddCollaboratorActivity

object AddCollaboratorUtils {
    fun startAddCollaborator(context: Context, clientId: Long) {
        val intent = Intent(context, AddCollaboratorActivity::class.java).apply {
            // The id goes in as a Long extra under this key, so it must be read back with the same
            // key and a Long getter.
            putExtra("extra_client_id", clientId)
        }
        context.startActivity(intent)
    }
}
