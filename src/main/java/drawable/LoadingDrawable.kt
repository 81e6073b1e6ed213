package drawable

/** The loader under the name some screens import. */
typealias LoadingDrawable = drawables.LoadingDrawable
