package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Stand-in server: files. Uploads (documents, profile photo, signature, cheque, attachments,
 * broadcast images) are kept in memory as documents of the client and served back by name; a
 * client's documents are listed and deleted; fund logos are drawn; reports are made as PDF
 * (Documents.pdf) or CSV for the spreadsheet downloads.
 */
final class Documents {
    private final Store st;

    private Documents(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Documents h = new Documents(server.data());
        // the seeded documents carry their content: a page naming the document
        for (Map<String, Object> d : server.data().table("documents")) {
            server.data().files.putIfAbsent(s(d, "fileName"), pdf(s(d, "name"), List.of(s(d, "fileName"))));
        }
        server.routes(h::upload, ApiUrls.UPLOAD_DOCUMENT, ApiUrls.UPLOAD_DOCUMENT_BROKER, ApiUrls.UPLOAD_PROFILE_PHOTO,
                ApiUrls.UPLOAD_SIGNATURE_DATA, ApiUrls.UPLOAD_SIGNATURE_IMAGE, ApiUrls.UPLOAD_ATTACHMENT, ApiUrls.UPLOAD_BROADCAST_IMAGE);
        server.route(ApiUrls.documentUploadUrl, h::documents);
        server.route(ApiUrls.s3, h::download);
        server.route(ApiUrls.USER_IMAGE_URL, h::download);
        server.route(ApiUrls.IMAGE_PATH, h::download);
        server.route(ApiUrls.IMAGE_BASE_URL, h::download);
        server.route(ApiUrls.FUND_LOGO_URL, h::fundLogo);
        server.route(ApiUrls.DELETE_PATH, h::delete);
    }

    /**
     * Keeps the request's file (a multipart part, or Base64 in file/image/signature) as a
     * document of the client in view; refuses a request without one. Returns the document.
     */
    static Map<String, Object> store(Store st, Call c, Map<String, Object> u, String kind) {
        String name = null;
        byte[] bytes = null;
        if (!c.files.isEmpty()) {
            Map.Entry<String, byte[]> f = c.files.values().iterator().next();
            name = f.getKey();
            bytes = f.getValue();
        } else {
            for (String k : new String[] {"file", "image", "signature", "signatureData", "fileData", "base64"}) {
                String v = c.str(k).replaceFirst("^data:[^,]*,", "");
                if (v.length() > 16) {
                    try {
                        bytes = Base64.getMimeDecoder().decode(v);
                        name = c.any("fileName", "filename", "name");
                        break;
                    } catch (IllegalArgumentException e) {
                        // not Base64: look further
                    }
                }
            }
        }
        if (bytes == null || bytes.length == 0) {
            c.refuse("Please choose a file to upload");
            return null;
        }
        Map<String, Object> client = st.client(c, u);
        String id = st.newId();
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : bytes.length > 3 && bytes[1] == 'P'
                ? ".png" : ".jpg";
        Map<String, Object> d = obj("id", id, "uid", s(client == null ? u : client, "uid"), "name", name == null || name.isEmpty() ? kind
                : name, "documentType", kind, "fileName", "doc_" + id + ext, "fileKey", "doc_" + id + ext, "createdAt", Store.today(),
                "size", bytes.length);
        st.table("documents").add(d);
        st.files.put(s(d, "fileName"), bytes);
        return d;
    }

    private static String kind(String path) {
        return path.contains("profilePhoto") ? "Profile photo" : path.contains("signature") ? "Signature" : path.contains("attachment")
                ? "Attachment"
                : path.contains("broadcast") ? "Broadcast image" : "Document";
    }

    /** An upload: answers the stored file's name; a profile photo becomes the user's. */
    void upload(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> client = st.client(c, u);
        Map<String, Object> filed = c.files.isEmpty() && !c.str("mfuDocumentType").isEmpty() ? st.owned("documents", Set.of(s(client == null ? u : client, "uid")))
                .stream().filter(x -> s(x, "fileName").equals(c.str("fileName"))).findFirst().orElse(null) : null;
        if (filed != null) { // the MFU documents' second call: a file already uploaded, filed as the application's document
            filed.putAll(obj("documentType", c.str("documentType"), "mfuDocumentType", c.str("mfuDocumentType"), "canNumber", c.str("canNumber")));
            c.json(obj("status", 0, "message", "Document submitted", "result", filed));
            return;
        }
        Map<String, Object> d = store(st, c, u, c.any("documentType", "type", "fileType").isEmpty() ? kind(c.path)
                : c.any("documentType", "type", "fileType"));
        if (d == null) return;
        if (c.path.contains("profilePhoto")) st.user(s(d, "uid")).put("profileImage", s(d, "fileName"));
        c.json(obj("status", 0, "message", "Uploaded", "result",
                obj("filename", s(d, "fileName"), "fileName", s(d, "fileName"), "id", s(d, "id"), "isSubmitted", true, "image",
                s(d, "fileName"), "url", ApiUrls.IMAGE_BASE_URL + s(d, "fileName"))));
    }

    /** documentUpload: a GET lists the client's documents, a POST with a file adds one. */
    void documents(Call c) {
        if (!c.method.equals("GET")) {
            upload(c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : st.owned("documents", Store.uids(st.scope(c, u)))) {
            if (!"Attachment".equals(s(d, "documentType")) && !"Broadcast image".equals(s(d, "documentType"))) rows.add(d);
        }
        c.okRows(rows);
    }

    /** A stored file by fileName (or fileKey); a client's own files, or a broker's clients'. */
    void download(Call c) {
        String name = c.any("fileName", "fileKey", "filename");
        if (name.isEmpty()) name = c.rest;
        Map<String, Object> d = st.row("documents", "fileName", name);
        boolean open = c.path.startsWith("broadcast/") || d != null && "Broadcast image".equals(s(d, "documentType"));
        Map<String, Object> u = open ? null : st.requireSession(c);
        if (!open && u == null) return;
        if (d == null || !open && !st.visible(u).contains(st.user(s(d, "uid"))) && !s(u, "uid").equals(s(d, "uid"))) {
            c.json(404, obj("status", -1, "message", "No such file"));
            return;
        }
        String f = s(d, "fileName").toLowerCase();
        c.bytes(200, f.endsWith(".pdf") ? "application/pdf" : f.endsWith(".png") ? "image/png" : f.endsWith(".csv") ? "text/csv"
                : "image/jpeg", st.files.get(s(d, "fileName")));
    }

    /** Deletes a document (fileName, fileKey or id) of a client in view; a txnid goes to the other-asset entries. */
    void delete(Call c) throws IOException {
        if (c.has("txnid") || c.has("fixedAssetTxnid")) {
            Reports.deleteEntry(st, c);
            return;
        }
        Map<String, Object> u = st.requireSession(c);
        if (u == null) return;
        Map<String, Object> d = st.row("documents", "fileName", c.any("fileName", "fileKey"));
        if (d == null) d = st.row("documents", "id", c.any("id", "documentId"));
        if (d == null || !st.visible(u).contains(st.user(s(d, "uid"))) && !s(u, "uid").equals(s(d, "uid"))) {
            c.refuse("No such document");
            return;
        }
        st.table("documents").remove(d);
        st.files.remove(s(d, "fileName"));
        c.json(obj("status", 0, "Status", true, "message", "Document deleted"));
    }

    /** A fund house's logo ("<fundName>.png"): its initials' colour, drawn. */
    void fundLogo(Call c) throws IOException {
        String fund = c.rest.replaceAll("\\.png$", "");
        Map<String, Object> sc = null;
        for (Map<String, Object> x : st.table("schemes")) {
            if (s(x, "fundName").replaceAll("[&\\s]", "").equalsIgnoreCase(fund.replaceAll("[&\\s]", ""))) sc = x;
        }
        if (sc == null) {
            c.json(404, obj("status", -1, "message", "No logo: " + c.rest));
            return;
        }
        c.bytes(200, "image/png", png(new Color(Math.abs(s(sc, "fundName").hashCode()) % 0xFFFFFF)));
    }

    static byte[] png(Color colour) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) img.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with a title and lines of text (Helvetica). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 800 Td (" + esc(title) + ") Tj /F1 10 Tf");
        for (String l : lines.subList(0, Math.min(lines.size(), 70))) text.append(" 0 -14 Td (").append(esc(l)).append(") Tj");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) {
            offsets.add(pdf.length());
            pdf.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** Rows as CSV (the spreadsheet downloads): the keys of the first row as the header. */
    static byte[] csv(List<Map<String, Object>> rows) {
        StringBuilder b = new StringBuilder();
        if (!rows.isEmpty()) b.append(String.join(",", rows.get(0).keySet())).append('\n');
        for (Map<String, Object> r : rows) {
            List<String> cells = new ArrayList<>();
            for (String k : rows.get(0).keySet()) cells.add("\"" + s(r, k).replace("\"", "\"\"") + "\"");
            b.append(String.join(",", cells)).append('\n');
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps generated bytes as a document of the user and answers its file name (reports e-mailed or downloaded later). */
    static Map<String, Object> keep(Store st, String uid, String name, byte[] bytes) {
        String id = st.newId();
        Map<String, Object> d = obj("id", id, "uid", uid, "name", name, "documentType", "Report", "fileName", "doc_" + id
                + name.substring(name.lastIndexOf('.')), "fileKey", "doc_" + id, "createdAt", Store.today(), "size", bytes.length);
        st.table("documents").add(d);
        st.files.put(s(d, "fileName"), bytes);
        return d;
    }
}
