import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Minimal, dependency-free manifest merger. (The real one, com.android.tools.build:
 * manifest-merger:25.3.0 on Maven Central, also works through its CLI
 * com.android.manifmerger.Merger, but brings 23 jars.)
 * Usage: java MergeManifests.java OUT APP_MANIFEST [LIBRARY_MANIFEST...]
 * Copies into the app manifest the permissions/features and the application components
 * (activity, service, receiver, provider, meta-data, uses-library) of each library
 * that the app does not declare already (same tag + android:name), then replaces
 * ${applicationId} with the app package. Library uses-sdk and tools:* rules are ignored.
 */
public class MergeManifests {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new File(args[1]));
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> seen = new HashSet<>();
        keys(root, seen);
        keys(application, seen);
        for (int i = 2; i < args.length; i++) {
            Element lib = f.newDocumentBuilder().parse(new File(args[i])).getDocumentElement();
            for (Node n = lib.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                String tag = e.getTagName();
                if (tag.equals("application")) {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (c instanceof Element && seen.add(key((Element) c))) {
                            application.appendChild(app.importNode(c, true));
                        }
                    }
                } else if (tag.startsWith("uses-permission") || tag.equals("permission")
                        || tag.equals("uses-feature")) {
                    if (seen.add(key(e))) root.insertBefore(app.importNode(e, true), application);
                }
            }
        }
        StringWriter out = new StringWriter();
        var t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(app), new StreamResult(out));
        String xml = out.toString().replace("${applicationId}", root.getAttribute("package"));
        Files.writeString(Path.of(args[0]), xml);
    }

    static void keys(Element parent, Set<String> seen) {
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) seen.add(key((Element) c));
        }
    }

    static String key(Element e) {
        return e.getTagName() + "|" + e.getAttributeNS(ANDROID, "name");
    }
}
