package links

/** The link movement method that survives links no app can open (see [movement.SafeLinkMovementMethod]). */
typealias SafeLinkMovementMethod = movement.SafeLinkMovementMethod
