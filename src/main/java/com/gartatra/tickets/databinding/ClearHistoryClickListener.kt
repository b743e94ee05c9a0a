/*
 * Runs the history DAO's shared clear statement inside a Room transaction, then asks the view
 * model to refresh its history.
 */
package com.gartatra.tickets.databinding

import android.view.View
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.home.HomeViewModel
import com.gartatra.tickets.data.dao.HistoryDao_Impl

class ClearHistoryClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        val model: HomeViewModel = fragment.viewModel
        // Throws unless the view model's dao is a HistoryDao_Impl.
        val historyDao = model.historyDao as HistoryDao_Impl
        val database: RoomDatabase = historyDao.database
        // Room throws here if a suspending transaction is already active in this context.
        database.assertNotSuspendingTransaction()
        // runs the stored clear statement inside a transaction
        val clearAllStatement: SharedSQLiteStatement = historyDao.clearAllStatement
        val statement: SupportSQLiteStatement = clearAllStatement.acquire()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Marking success before endTransaction commits the delete; without it,
                // endTransaction rolls back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // The borrowed statement goes back to the shared statement even when the delete
            // throws.
            clearAllStatement.release(statement)
        }
        // Runs only after the transaction has ended, so the refresh sees the committed state.
        model.refreshHistory()
    }

}
