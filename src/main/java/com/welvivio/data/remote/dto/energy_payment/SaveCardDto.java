/*
 * Holds a masked card number and a card token as a value object, with equals and hashCode covering
 * both fields and tolerating null in either.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

/**
 * Data Transfer Object for saving card information.
 *
 * cardMask: the masked card number.
 * cardToken: the token representing the card.
 */
@JsonClass(generateAdapter = true)
public final class SaveCardDto {
    /**
     * Either field may be null, since SaveCardDtoJsonAdapter neither requires nor null-checks
     * them.
     */
    public final String cardMask;
    public final String cardToken;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("SaveCardDto(cardMask=").append(cardMask)
                .append(", cardToken="), cardToken, ')');
    }

    public SaveCardDto(String cardMask, String cardToken) {
        this.cardMask = cardMask;
        this.cardToken = cardToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveCardDto)) {
            return false;
        }
        SaveCardDto dto = (SaveCardDto) other;
        String otherMask = dto.cardMask;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.cardMask, otherMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardToken, dto.cardToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String cardMask = this.cardMask;
        // A null field contributes 0, so an instance with both fields null hashes to 0; otherwise
        // the result is 31 times the mask's hash plus the token's hash.
        int result = (cardMask == null ? 0 : cardMask.hashCode()) * 31;
        String cardToken = this.cardToken;
        return result + (cardToken != null ? cardToken.hashCode() : 0);
    }
}
