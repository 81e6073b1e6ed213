/*
 * Stands in for the backend's document service (/api/document-service/,
 * app/remote/api/OnboardingDocumentApi): an order's generated documents, the signed files the user
 * uploads for them, and the files behind their urls. Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This stub keeps the onboarding documents and their uploaded signed files in the shared backend
 * state.
 */
final class DocumentService {
    private static final String S = "document-service";

    static void register(BackendStub b, BackendState st) {
        b.on("GET", S, "onboarding/{id}/documents", c -> { st.order(c.pInt(0)); return docs(st, c.pInt(0)); });
        b.on("PUT", S, "onboarding/{id}/documents/{docId}/sign", c -> {
            Map<String, Object> doc = doc(st, c.pInt(0), c.pInt(1));
            String type = c.headers.getOrDefault("content-type", "");
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!boundary.find()) return refuse("NoFile", "A multipart file is needed");
            // ISO-8859-1 keeps one char per byte, so the part's bytes come back unchanged.
            String body = new String(c.raw, StandardCharsets.ISO_8859_1);
            String[] parts = body.split("--" + Pattern.quote(boundary.group(1)));
            if (parts.length < 2) return refuse("NoFile", "A multipart file is needed");
            String part = parts[1];
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, Math.max(split, 0)));
            byte[] file = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (file.length == 0) return refuse("EmptyFile", "The signed file is empty");
            st.signatures.put(c.pInt(1), file);
            doc.put("isSigned", true);
            doc.put("userSignatureFileName", name.find() ? name.group(1) : "signature");
            Map<String, Object> order = st.order(c.pInt(0));
            boolean all = true;
            for (Map<String, Object> d : docs(st, c.pInt(0))) all &= !(boolean) d.get("isSignatureRequired") || (boolean) d.get("isSigned");
            if (all && "UnderCrmConsideration".equals(order.get("status"))) st.orderStatus(c.pInt(0), "CheckDocuments", null);
            return null;
        });
        b.on("DELETE", S, "onboarding/{id}/documents/{docId}/sign", c -> {
            Map<String, Object> doc = doc(st, c.pInt(0), c.pInt(1));
            st.signatures.remove(c.pInt(1));
            doc.put("isSigned", false);
            doc.put("userSignatureFileName", "");
            return null;
        });
        b.on("GET", S, "files/{docId}", c -> {
            for (List<Map<String, Object>> list : st.documents.values()) for (Map<String, Object> d : list) if ((int) d.get("id") == c.pInt(0)) {
                String text = d.get("type") + " " + d.get("name") + "\nCustomer: " + st.user.get("name") + "\n";
                // The file served is only the document's type and name and the user's name as
                // UTF-8 text, sent under the PDF media type without being a PDF file.
                return BackendStub.Reply.bytes(text.getBytes(StandardCharsets.UTF_8), "application/pdf");
            }
            throw new NotFound("Document " + c.p(0));
        });
    }

    private static List<Map<String, Object>> docs(BackendState st, int orderId) {
        return st.documents.getOrDefault(orderId, List.of());
    }

    private static Map<String, Object> doc(BackendState st, int orderId, int docId) {
        for (Map<String, Object> d : docs(st, orderId)) if ((int) d.get("id") == docId) return d;
        throw new NotFound("Document " + docId);
    }
}
