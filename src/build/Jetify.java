import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * What Gradle's Jetifier does for the one library here built against the old support library: arouter-api 1.5.2's
 * classes name android.support.v4.app.ActivityCompat, ActivityOptionsCompat and Fragment; this renames them to their
 * AndroidX classes in the unpacked class files (constant-pool names only), so navigation starts activities through
 * androidx.core and hands arguments to androidx fragments.
 *
 *     java src/build/Jetify.java target/classes/com/alibaba/android/arouter
 */
public class Jetify {
    static final Map<String, String> MAP = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
                if (out != null) Files.write(p, out);
            }
        }
    }

    static String map(String s) {
        String whole = MAP.get(s);
        if (whole != null) return whole;
        for (var e : MAP.entrySet()) s = s.replace("L" + e.getKey() + ";", "L" + e.getValue() + ";");
        return s;
    }

    /** The class file with its UTF-8 constants renamed, or null when none names a support class. */
    static byte[] rewrite(byte[] b) throws IOException {
        var in = new DataInputStream(new ByteArrayInputStream(b));
        var bytes = new ByteArrayOutputStream(b.length);
        var out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    String m = map(s);
                    changed |= !m.equals(s);
                    out.writeUTF(m);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("constant tag " + tag);
            }
        }
        if (!changed) return null;
        in.transferTo(out);
        out.flush();
        return bytes.toByteArray();
    }
}
