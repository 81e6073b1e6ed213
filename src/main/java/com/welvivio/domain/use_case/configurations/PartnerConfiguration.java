/*
 * Configuration carrying one partner id, with value semantics: two instances are equal exactly
 * when their ids match, and the hash follows the id.
 */
package com.welvivio.domain.use_case.configurations;

import unnamed.ComposeHashHelpers;

public final class PartnerConfiguration extends Configuration {
    public final int partnerId;
    @Override
    public final String toString() {
        // ComposeHashHelpers assembles the text from the prefix, the id and the closing
        // parenthesis.
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("Value(partnerId="), partnerId, ")");
    }
    public PartnerConfiguration(int partnerId) {
        super();
        this.partnerId = partnerId;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PartnerConfiguration)) {
            return false;
        } else {
            var other = (PartnerConfiguration)o;
            if (this.partnerId != other.partnerId) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so PartnerConfiguration(7) hashes to 7, which
        // keeps hashing consistent with equals.
        return Integer.hashCode(this.partnerId);
    }
}
