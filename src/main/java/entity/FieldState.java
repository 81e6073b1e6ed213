package entity;

/**
 * The state of one input field of the business details form (the email and tax number fields of
 * BusinessEntityDetails); EmailStateKind holds its values.
 */
public abstract class FieldState {
}
