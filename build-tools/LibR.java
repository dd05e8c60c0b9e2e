import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Makes the R classes of the library packages without copying every id into each of them.
 * aapt writes R.java for the app package (and the packages the app's own code reads); this tool opens up
 * that R's nested classes (drops their "final") and writes, for each library package, an R whose nested classes
 * extend the app's: the JVM resolves a static field through the superclass, so the libraries' bytecode
 * (getstatic androidx/appcompat/R$attr.x) finds the merged ids, and javac compiles a few lines instead of a
 * full copy per library.
 * usage: LibR <app R.java> <packages file, ':'-separated> <app package> <output source root> [package to skip...]
 */
public class LibR {
    public static void main(String[] args) throws Exception {
        Path appR = Paths.get(args[0]);
        String src = Files.readString(appR);
        src = src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        Files.writeString(appR, src);
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
        while (m.find()) kinds.add(m.group(1));
        String app = args[2];
        Set<String> skip = new HashSet<>(Arrays.asList(args).subList(4, args.length));
        skip.add(app);
        Set<String> pkgs = new TreeSet<>();
        for (String p : Files.readString(Paths.get(args[1])).trim().split(":")) {
            if (!p.isBlank() && !skip.contains(p.trim())) pkgs.add(p.trim());
        }
        for (String p : pkgs) {
            StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                sb.append("    public static final class ").append(k).append(" extends ").append(app)
                  .append(".R.").append(k).append(" {}\n");
            }
            sb.append("}\n");
            Path out = Paths.get(args[3], p.replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
