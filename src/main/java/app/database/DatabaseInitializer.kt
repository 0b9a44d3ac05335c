package app.database

import android.content.Context
import chat.dao.ChatDaoMaster

object DatabaseInitializer {
    lateinit var daoMaster: ChatDaoMaster

    fun init(context: Context) {
        val devOpenHelper = ChatDaoMaster.ChatDevOpenHelper(context, "chat.db")
        // Opens chat.db for writing; using daoMaster before init throws.
        daoMaster = ChatDaoMaster(devOpenHelper.writableDatabase)
        daoMaster.newSession()
    }
}
