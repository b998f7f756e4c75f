package edu.evsanix.uatlas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/** A copy of the stand-in's sample data folder, with the test's own files (host/path to content) put in. */
fun testData(vararg files: Pair<String, String>): Path {
    val folder = Files.createTempDirectory("campus-data")
    File("stubs/campus-services/sample").copyRecursively(folder.toFile())
    for ((path, content) in files) {
        folder.resolve(path).toFile().apply { parentFile.mkdirs() }.writeText(content)
    }
    return folder
}

/** Runs the block off the main thread, as the app runs its database work. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
