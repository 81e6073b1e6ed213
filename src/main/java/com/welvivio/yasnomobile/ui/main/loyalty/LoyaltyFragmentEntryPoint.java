package com.welvivio.yasnomobile.ui.main.loyalty;

// Implemented by the screen component that injects LoyaltyFragment
public interface LoyaltyFragmentEntryPoint {
}
