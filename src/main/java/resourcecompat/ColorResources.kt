package resourcecompat

/**
 * The colour and drawable lookups' holder object: the slot holders touch its instance before each
 * ContextCompat lookup; it keeps no state.
 */
object ColorResources
