package app.documents.state

/** A document whose signed file has not been chosen or sent yet: no upload is running. */
object DocumentStatusIdle : DocumentsEvent()
