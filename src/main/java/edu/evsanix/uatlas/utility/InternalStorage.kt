/*
 * Serializes objects into app-private files named by key and reads them back; readObject expects a
 * file that writeObject stored under the same key.
 */
package edu.evsanix.uatlas.utility

import android.content.Context
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Stores serialized objects in the app's private internal files
 */
object InternalStorage {
    @Throws(IOException::class)
    fun writeObject(context: Context, key: String, `object`: Any) {
        // MODE_PRIVATE replaces any earlier file saved under this key.
        val fos = context.openFileOutput(key, Context.MODE_PRIVATE)
        val oos = ObjectOutputStream(fos)
        oos.writeObject(`object`)
        // Closing the object stream first flushes its buffered bytes into the file.
        oos.close()
        fos.close()
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun readObject(context: Context, key: String): Any {
        val fis = context.openFileInput(key)
        val ois = ObjectInputStream(fis)
        val `object` = ois.use { it.readObject() }
        return `object`
    }
}
