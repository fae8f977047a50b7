/*
 * Serves the meeting-note routes from the shared Store: each handler first calls broker, which
 * needs a session and refuses client users, and stops when it returns null. A note is a map in the
 * notes table, reachable only when its client is in the user's visible set, and row enriches it
 * with the client's name, appid and PAN, the creator's name and label objects looked up by id. The
 * list handler then flattens labels to names, keeps notes matching case-insensitive substrings and
 * a day range on the first ten characters of noteDate, and sorts newest first by string
 * comparison. Labels belong to their owner, and the attachment route serves stored bytes or a
 * generated PDF.
 */
package stubserver;

import static stubserver.Json.obj;
import static stubserver.Store.s;

import app.util2.ApiUrls;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server: the broker's meeting notes. A note (client, date, subject, rich text, labels,
 * up to two attachments) is saved, read, listed (mine or all; by client, label, text, creator or
 * date; newest first, paged) and deleted; labels are created and searched; attachments are
 * uploaded (Documents) and taken off a note.
 */
final class Notes {
    private final Store st;

    private Notes(Store st) {
        this.st = st;
    }

    static void register(StubServer server) {
        Notes h = new Notes(server.data());
        server.route(ApiUrls.MEETING_NOTES, h::list);
        server.route(ApiUrls.notesByLabel, h::labels);
        server.route(ApiUrls.nameSearch, h::clients);
        server.route(ApiUrls.SAVE_NOTE, h::save);
        server.route(ApiUrls.GET_NOTE, h::get);
        server.route(ApiUrls.noteDetail, h::get);
        server.route(ApiUrls.DELETE_NOTE, h::delete);
        server.route(ApiUrls.DELETE_NOTE_FILE, h::deleteFile);
        server.route(ApiUrls.CREATE_LABEL, h::createLabel);
        server.route(ApiUrls.LABEL_SEARCH, h::labels);
        server.route(ApiUrls.LOGO_BASE_URL + "MeetingNotes/", h::attachment);
    }

    private Map<String, Object> broker(Call c) {
        Map<String, Object> u = st.requireSession(c);
        if (u != null && Store.isClient(u)) {
            c.refuse("Meeting notes are for the distributor");
            return null;
        }
        return u;
    }

    /** The note as the note screens read it: client, creator, labels and attachments spelled out. */
    private Map<String, Object> row(Map<String, Object> n) {
        Map<String, Object> r = new LinkedHashMap<>(n);
        Map<String, Object> client = st.user(s(n, "uid"));
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Object id : (List<?>) n.getOrDefault("labels", List.of())) {
            Map<String, Object> l = st.row("labels", "labelid", String.valueOf(id));
            if (l != null) labels.add(obj("labelid", s(l, "labelid"), "labelName", s(l, "labelName")));
        }
        r.putAll(obj("noteId", s(n, "noteid"), "clientName", s(client, "name"), "appid", s(client, "appid"), "pan", s(client, "pan"),
                "createdBy", s(st.user(s(n, "ownerUid")), "name"), "labels", labels, "labelids", n.getOrDefault("labels", List.of())));
        return r;
    }

    private Map<String, Object> note(Call c, Map<String, Object> u) {
        Map<String, Object> n = st.row("notes", "noteid", c.any("noteid", "noteId"));
        return n != null && st.visible(u).contains(st.user(s(n, "uid"))) ? n : null;
    }

    /**
     * Notes of the broker's clients. myNotes=true: only the user's own. Filters: clientName,
     * labelName, content, createdBy, fromDate, toDate, selectedUser (a client).
     */
    void list(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        String client = c.any("clientName").toLowerCase(Locale.ROOT);
        String label = c.any("labelName").toLowerCase(Locale.ROOT);
        String text = c.any("content").toLowerCase(Locale.ROOT);
        String by = c.any("createdBy").toLowerCase(Locale.ROOT);
        String from = Orders.iso(c.any("fromDate"));
        String to = Orders.iso(c.any("toDate"));
        String uid = s(c.selected(), "uid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : st.table("notes")) {
            if (!st.visible(u).contains(st.user(s(n, "uid")))) continue;
            Map<String, Object> r = row(n);
            String labels = String.valueOf(r.get("labels")).toLowerCase(Locale.ROOT);
            String day = s(n, "noteDate").substring(0, 10);
            if ("true".equals(c.str("myNotes")) && !s(n, "ownerUid").equals(s(u, "uid"))
                    || !s(r, "clientName").toLowerCase(Locale.ROOT).contains(client) || !label.isEmpty()
                    && !labels.contains("labelname=" + label)
                    || !(s(n, "subject") + s(n, "content")).toLowerCase(Locale.ROOT).contains(text)
                    || !s(r, "createdBy").toLowerCase(Locale.ROOT).contains(by) || !uid.isEmpty() && !uid.equals(s(n, "uid"))
                    || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            // the list's rows name their labels (NoteAdapter shows each as text); the note itself keeps them as objects
            List<Object> names = new ArrayList<>();
            for (Object l : (List<?>) r.get("labels")) names.add(s(Json.cast(l), "labelName"));
            r.put("labels", names);
            rows.add(r);
        }
        rows.sort((a, b) -> s(b, "noteDate").compareTo(s(a, "noteDate")));
        c.okRows(rows);
    }

    /** Clients whose name holds the query, for picking a note's client (name, uid, levelno). */
    void clients(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        String q = c.any("query").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> cl : st.visible(u)) {
            if (!s(cl, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
            Map<String, Object> r = st.clientRow(cl);
            r.put("levelno", "100");
            rows.add(r);
        }
        c.okRows(rows);
    }

    /** Saves a note (noteid to edit): client (appid), subject and content required, labels and attachments kept. */
    void save(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        Map<String, Object> client = null;
        for (Map<String, Object> cl : st.visible(u)) {
            if (s(cl, "appid").equals(c.any("appid")) || s(cl, "uid").equals(c.any("uid"))) client = cl;
        }
        List<Object> attachments = c.list("attachments");
        String error = client == null ? "Please select the client" : c.any("subject").isEmpty() ? "Please enter the subject"
                : c.any("content").replaceAll("<[^>]*>", "").isBlank() ? "Please write the note" : attachments.size() > 2
                ? "At most two attachments" : null;
        if (error != null) {
            c.refuse(error);
            return;
        }
        Map<String, Object> n = note(c, u);
        if (n == null) st.table("notes").add(n = obj("noteid", st.newId(), "ownerUid", s(u, "uid")));
        List<Object> labels = new ArrayList<>();
        for (Object id : c.list("labelids")) {
            if (st.row("labels", "labelid", String.valueOf(id)) != null) labels.add(String.valueOf(id));
        }
        String date = Orders.iso(c.any("noteDate"));
        n.putAll(obj("uid", s(client, "uid"), "subject", c.any("subject"), "content", c.str("content"), "labels", labels, "attachments",
                attachments, "noteDate", date.length() >= 10 ? date.substring(0, 10) + "T00:00:00.000Z" : Store.now()));
        c.json(obj("status", 0, "message", "Note saved", "result", row(n)));
    }

    void get(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        Map<String, Object> n = note(c, u);
        if (n == null) c.refuse("No such note");
        else c.ok(row(n));
    }

    void delete(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        Map<String, Object> n = note(c, u);
        if (n == null) {
            c.refuse("No such note");
            return;
        }
        st.table("notes").remove(n);
        c.json(obj("status", 0, "message", "Note deleted"));
    }

    /** Takes an attachment (ftpFileName) off a note (noteid). */
    void deleteFile(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        Map<String, Object> n = note(c, u);
        String file = c.any("ftpFileName");
        List<Object> files = n == null ? new ArrayList<>() : Json.cast(n.getOrDefault("attachments", new ArrayList<>()));
        if (n == null || !files.removeIf(a -> String.valueOf(a).contains(file) && !file.isEmpty())) {
            c.refuse(n == null ? "No such note" : "No such attachment");
            return;
        }
        n.put("attachments", new ArrayList<>(files));
        c.json(obj("status", 0, "message", "Attachment removed"));
    }

    /**
     * A note's attachment (logo/MeetingNotes/ftpFileName) for a note of a client in view: the file uploaded,
     * or, for a seeded one, a PDF made with its name.
     */
    void attachment(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        for (Map<String, Object> n : st.table("notes")) {
            if (!st.visible(u).contains(st.user(s(n, "uid")))) continue;
            for (Object a : (List<?>) n.getOrDefault("attachments", List.of())) {
                Map<String, Object> f = a instanceof Map ? Json.cast(a) : obj("ftpFileName", String.valueOf(a), "fileName", String.valueOf(a));
                if (!s(f, "ftpFileName").equals(c.rest)) continue;
                byte[] bytes = st.files.get(c.rest);
                if (bytes == null) bytes = Documents.pdf(s(f, "fileName"), List.of(s(n, "subject"), s(n, "noteDate").substring(0, 10)));
                String name = c.rest.toLowerCase(Locale.ROOT);
                c.extraHeaders.put("Content-Disposition", "attachment; filename=\"" + s(f, "fileName") + "\"");
                c.bytes(200, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
                return;
            }
        }
        c.json(404, obj("status", -1, "message", "No such file"));
    }

    /** A new label (labelName) of the user; an existing name answers the existing label. */
    void createLabel(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        String name = c.any("labelName").trim();
        if (name.isEmpty() || name.length() > 30) {
            c.refuse("Please enter a label of up to 30 characters");
            return;
        }
        Map<String, Object> l = null;
        for (Map<String, Object> x : st.table("labels")) {
            if (s(x, "labelName").equalsIgnoreCase(name) && s(x, "ownerUid").equals(s(u, "uid"))) l = x;
        }
        if (l == null) st.table("labels").add(l = obj("labelid", st.newId(), "labelName", name, "ownerUid", s(u, "uid")));
        c.ok(obj("labelid", s(l, "labelid"), "labelName", s(l, "labelName")));
    }

    /** The user's labels holding labelName: a plain list of labelid, labelName. */
    void labels(Call c) {
        Map<String, Object> u = broker(c);
        if (u == null) return;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> l : st.table("labels")) {
            if (s(l, "ownerUid").equals(s(u, "uid"))
                    && s(l, "labelName").toLowerCase(Locale.ROOT).contains(c.any("labelName").toLowerCase(Locale.ROOT))) {
                rows.add(obj("labelid", s(l, "labelid"), "labelName", s(l, "labelName")));
            }
        }
        c.ok(rows);
    }
}
