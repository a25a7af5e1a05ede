package content.creatures_tab_editor

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import javax.swing.filechooser.FileSystemView

/**
 *  Uses [FileWriter] to write the string elements from [lineItems] to the file
 *  located at the file system view's home directory using the combined [fileName] and [extension]
 *  e.g. "Templates.tab"
 *  The file is overwritten; each item is followed by [newLines], written with [BufferedWriter].
 *  Prints the system's error if one occurs.
 */
fun writeToFile(fileName: String, extension: String, lineItems: MutableList<String>, newLines: String = "\n\n") {

    val fsv: FileSystemView = FileSystemView.getFileSystemView()
    // The parts are joined with the platform's separator, so home plus "Templates" plus ".tab"
    // gives <home>/Templates.tab on Linux and macOS.
    val fileLocation: String = fsv.homeDirectory.path + File.separator + fileName + extension

    try {
        // Passing false truncates any existing file before the first write.
        val fileWriter = FileWriter(fileLocation, false)
        val bufferedWriter = BufferedWriter(fileWriter)

        lineItems.forEach {
            bufferedWriter.write(it)
            bufferedWriter.write(newLines)
            // Flushing per item means items already written reach the file even if a later write
            // throws.
            bufferedWriter.flush()
        }

        bufferedWriter.close()


    } catch (e: IOException) {

        // Failures are only printed, and the caller gets no signal that the file was not written.
        e.printStackTrace()
        println("Failed to write to file: ${e.message}")

    }

}
