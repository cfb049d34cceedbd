/*
 * Five symbol kinds; ordinals run from UNRESTRICTED at 0 to UNKNOWN at 4.
 */
package unnamed;

public enum SymbolKind {

	UNRESTRICTED,

	CONSTANT,

	SLACK,

	ERROR,

	UNKNOWN;

}
