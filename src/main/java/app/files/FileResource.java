/*
 * Glide Resource that holds a non-null File and returns it unchanged; it reports the file's
 * runtime class and a fixed size of 1, and recycle frees nothing.
 */
package app.files;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {
   public final Object file;
   @Override
   public Class getResourceClass() {
      return this.file.getClass();
   }
   @Override
   public final Object get() {
      return this.file;
   }
   @Override
   public void recycle() {
   }
   @Override
   public final int getSize() {
      return 1;
   }
   public FileResource(File file) {
      Objects.requireNonNull(file, "Argument must not be null");
      this.file = file;
   }
}
