/*
 * Value holding one order document: its id, file name, signed local and remote file names, type,
 * url, signing flags and the current download and upload states. The constructor and copy$default
 * reject null for every reference except the signed local file name, which getSignedFileName
 * treats as absent when null or empty. copy$default builds a new value field by field from a bit
 * mask, so a caller can change the signed names, the signed flag and the transfer states while
 * keeping the rest. equals, hashCode and toString all cover the ten fields in declaration order.
 */
package app.documents.state;

import com.welvivio.domain.models.energy_order.documents.DocumentInfoType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import download.DownloadResult;

import unnamed.ComposeHashHelpers;

public final class DocumentInfo {
    /**
     * copy$default sets this to 0 unless bit 1 is set.
     */
    public final int id;
    public final String documentFileName;
    /**
     * May be null; getSignedFileName prefers it when it is non-empty.
     */
    public final String signedLocalFileName;
    public final String signedRemoteFileName;
    public final DocumentInfoType type;
    public final String url;
    public final boolean isSigned;
    /**
     * copy$default resets this to false unless bit 128 is set, since no argument supplies it.
     */
    public final boolean isSignatureRequired;
    public final DownloadResult downloadFileState;
    /**
     * Upload progress as a DocumentsEvent, such as a LoadingState, a SuccessState or one of the
     * FileErrorState subclasses.
     */
    public final DocumentsEvent uploadFileState;

    public DocumentInfo(int id, String documentFileName, String signedDocumentLocalFileName, String signedDocumentRemoteFileName, DocumentInfoType documentInfoType, String url, boolean isSigned, boolean isSignatureRequired, DownloadResult downloadResult, DocumentsEvent documentsEvent) {
        Intrinsics.checkNotNullParameter(documentFileName, "documentFileName");
        Intrinsics.checkNotNullParameter(signedDocumentRemoteFileName, "signedDocumentRemoteFileName");
        Intrinsics.checkNotNullParameter(documentInfoType, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(downloadResult, "downloadFileState");
        Intrinsics.checkNotNullParameter(documentsEvent, "uploadFileState");
        this.id = id;
        this.documentFileName = documentFileName;
        this.signedLocalFileName = signedDocumentLocalFileName;
        this.signedRemoteFileName = signedDocumentRemoteFileName;
        this.type = documentInfoType;
        this.url = url;
        this.isSigned = isSigned;
        this.isSignatureRequired = isSignatureRequired;
        this.downloadFileState = downloadResult;
        this.uploadFileState = documentsEvent;
    }

    // Each bit set in i keeps the matching field of documentInfo
    public static DocumentInfo copy$default(DocumentInfo documentInfo, String signedDocumentLocalFileName, String signedDocumentRemoteFileName, boolean isSigned, DownloadResult downloadResult, DocumentsEvent documentsEvent, int i) {
        // Unset bits fall back as follows: id to 0, isSignatureRequired to false, and
        // documentFileName, type and url to null, which the checks below reject, so bits 2, 16 and
        // 32 must always be set. Example: i = 959, all ten bits except 64, keeps every field and
        // takes only isSigned from the argument.
        boolean isSignatureRequired = false;
        int id = (i & 1) != 0 ? documentInfo.id : 0;
        String documentFileName = (i & 2) != 0 ? documentInfo.documentFileName : null;
        String signedLocalFileName = (i & 4) != 0 ? documentInfo.signedLocalFileName : signedDocumentLocalFileName;
        String signedRemoteFileName = (i & 8) != 0 ? documentInfo.signedRemoteFileName : signedDocumentRemoteFileName;
        DocumentInfoType type = (i & 16) != 0 ? documentInfo.type : null;
        String url = (i & 32) != 0 ? documentInfo.url : null;
        boolean signed = (i & 64) != 0 ? documentInfo.isSigned : isSigned;
        boolean signatureRequired = (i & 128) != 0 ? documentInfo.isSignatureRequired : isSignatureRequired;
        DownloadResult downloadFileState = (i & 256) != 0 ? documentInfo.downloadFileState : downloadResult;
        DocumentsEvent uploadFileState = (i & 512) != 0 ? documentInfo.uploadFileState : documentsEvent;

        // As in the constructor, the local file name may be null.
        Intrinsics.checkNotNullParameter(documentFileName, "documentFileName");
        Intrinsics.checkNotNullParameter(signedRemoteFileName, "signedDocumentRemoteFileName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(downloadFileState, "downloadFileState");
        Intrinsics.checkNotNullParameter(uploadFileState, "uploadFileState");
        // Going through the constructor runs the same null checks a second time.
        return new DocumentInfo(id, documentFileName, signedLocalFileName, signedRemoteFileName, type, url, signed, signatureRequired, downloadFileState, uploadFileState);
    }

    // Part of the document file name before the first dot
    public final String getFileNameBase() {
        // split with limit 0 keeps every part and only the first is used: report.v2.pdf gives
        // report, and a name without a dot comes back whole.
        return (String) StringsKt.split(this.documentFileName, new String[]{"."}, false, 0).get(0);
    }

    // Local signed file name when it is not empty, else the remote one
    public final String getSignedFileName() {
        boolean hasLocalName;
        String localName;
        String fileName = this.signedLocalFileName;
        if (fileName != null && fileName.length() > 0) {
            hasLocalName = true;
        } else {
            hasLocalName = false;
        }
        if (hasLocalName) {
            localName = fileName;
        } else {
            localName = null;
        }
        // A null local name and an empty one both fall back to the remote name, which the
        // constructor has checked for null, so the result is never null.
        return localName == null ? this.signedRemoteFileName : localName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects a null argument.
        if (!(obj instanceof DocumentInfo)) {
            return false;
        }
        DocumentInfo documentInfo = (DocumentInfo) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.id != documentInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentFileName, documentInfo.documentFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedLocalFileName, documentInfo.signedLocalFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedRemoteFileName, documentInfo.signedRemoteFileName)) {
            return false;
        }
        // type is compared by reference with !=, so equal documents must share the same type
        // instance.
        if (this.type != documentInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, documentInfo.url)) {
            return false;
        }
        if (this.isSigned != documentInfo.isSigned) {
            return false;
        }
        if (this.isSignatureRequired != documentInfo.isSignatureRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadFileState, documentInfo.downloadFileState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadFileState, documentInfo.uploadFileState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same ten fields that equals compares, in the same order, so equal documents
        // hash alike; a field added to equals needs adding here too.
        int iHashCode = Integer.hashCode(this.id) * 31;
        int iCombineStringHash = ComposeHashHelpers.combineStringHash(this.documentFileName, iHashCode, 31);
        int iCombineStringHash2 = ComposeHashHelpers.combineStringHash(this.signedLocalFileName, iCombineStringHash, 31);
        int iCombineStringHash3 = ComposeHashHelpers.combineStringHash(this.signedRemoteFileName, iCombineStringHash2, 31);
        int iHashCode2 = (iCombineStringHash3 + this.type.hashCode()) * 31;
        int iCombineStringHash4 = ComposeHashHelpers.combineStringHash(this.url, iHashCode2, 31);
        boolean signed = this.isSigned;
        int iCombineBooleanHash = ComposeHashHelpers.combineBooleanHash(signed, iCombineStringHash4, 31);
        boolean signatureRequired = this.isSignatureRequired;
        // The last two states are combined inline: the download hash is added to the running
        // value, multiplied by 31, then the upload hash is added.
        return this.uploadFileState.hashCode() + ((this.downloadFileState.hashCode() + ComposeHashHelpers.combineBooleanHash(signatureRequired, iCombineBooleanHash, 31)) * 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String documentFileName = this.documentFileName;
        String signedLocalFileName = this.signedLocalFileName;
        String signedRemoteFileName = this.signedRemoteFileName;
        DocumentInfoType documentInfoType = this.type;
        String url = this.url;
        boolean signed = this.isSigned;
        boolean signatureRequired = this.isSignatureRequired;
        DownloadResult downloadResult = this.downloadFileState;
        DocumentsEvent documentsEvent = this.uploadFileState;
        // The signed names are labelled with the constructor parameter names, not the field names.
        StringBuilder sb = new StringBuilder("DocumentInfo(id=");
        sb.append(id);
        sb.append(", documentFileName=");
        sb.append(documentFileName);
        sb.append(", signedDocumentLocalFileName=");
        sb.append(signedLocalFileName);
        sb.append(", signedDocumentRemoteFileName=");
        sb.append(signedRemoteFileName);
        sb.append(", type=");
        sb.append(documentInfoType);
        sb.append(", url=");
        sb.append(url);
        sb.append(", isSigned=");
        sb.append(signed);
        sb.append(", isSignatureRequired=");
        sb.append(signatureRequired);
        sb.append(", downloadFileState=");
        sb.append(downloadResult);
        sb.append(", uploadFileState=");
        sb.append(documentsEvent);
        sb.append(")");
        return sb.toString();
    }
}
