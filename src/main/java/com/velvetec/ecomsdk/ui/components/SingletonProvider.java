/*
 * Returns a fixed shared object chosen by the id given at construction, so one class can serve as
 * several no-argument factories: the top bar's empty action, a cities flow collector, the user
 * repository and three UI state objects.
 */
package com.velvetec.ecomsdk.ui.components;

import je.CitiesFlowCollector;
import je.ContentState;
import je.ErrorState;
import je.IdleState;
import je.LoadingState;
import je.StateProvider;
import je.UserRepository;

import td.Function0;

public final class SingletonProvider implements Function0 {
    public final int $r8$classId;

    public SingletonProvider(int i) {
        this.$r8$classId = i;
    }

    @Override // td.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return TopBarKt.emptyAction$lambda$0();
            case 1:
                {
                    // The local is never used, but reading this static field makes the JVM
                    // initialize StateProvider before the instance is returned; ids 1 to 5 all
                    // repeat this step.
                    StateProvider provider = StateProvider.INSTANCE;
                    return CitiesFlowCollector.INSTANCE;
                }
            case 2:
                {
                    StateProvider provider = StateProvider.INSTANCE;
                    return UserRepository.INSTANCE;
                }
            case 3:
                {
                    StateProvider provider = StateProvider.INSTANCE;
                    return LoadingState.INSTANCE;
                }
            case 4:
                {
                    StateProvider provider = StateProvider.INSTANCE;
                    return ContentState.INSTANCE;
                }
            case 5:
                {
                    StateProvider provider = StateProvider.INSTANCE;
                    return ErrorState.INSTANCE;
                }
            default:
                {
                    // Every id from 6 up lands here and returns UserRepository.DEFAULT rather than
                    // the INSTANCE that id 2 returns; the IdleState read likewise only initializes
                    // that class.
                    IdleState idleState = IdleState.INSTANCE;
                    return UserRepository.DEFAULT;
                }
        }
    }
}
