/*
 * Room database holding phonebook groups. Every caller shares one lazily built instance through
 * getInstance.
 */
package edu.evsanix.uatlas.phonebook

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import edu.evsanix.uatlas.utility.Converters

@Database(entities = [PhonebookGroup::class], version = 2)
@TypeConverters(Converters::class)
abstract class PhonebookDatabase : RoomDatabase() {
    abstract fun phonebookDao(): PhonebookDao

    companion object {
        private var instance: PhonebookDatabase? = null

        /**
         * Synchronized, so two threads calling at once still build only one database.
         */
        @Synchronized
        fun getInstance(context: Context): PhonebookDatabase {

            if (instance == null) {
                // The application context keeps the cached instance from holding an activity.
                // Destructive fallback drops and recreates tables on a version change with no
                // migration, losing the stored groups.
                instance = Room.databaseBuilder(
                    context.applicationContext, PhonebookDatabase::class.java, "phonebook-db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
