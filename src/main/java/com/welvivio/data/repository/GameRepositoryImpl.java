/*
 * Backs four game calls: loadRating, loadStats, setPlayer and setScore. Each wraps a coroutine
 * block, capturing the id and this repository, in a new j0_2. Nothing is shared between calls
 * except the final fields set in the constructor.
 */
package com.welvivio.data.repository;

import app.remote.api.SnakeGameApi;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.local.GroupSettingsStorage;
import com.welvivio.data.remote.dto.game.GameGroupInfoDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.flow.j0_2;
import repositories.SnakeRepositoryPort;

public final class GameRepositoryImpl implements SnakeRepositoryPort {
    public final SnakeGameApi gameApi;
    public final JsonAdapter groupInfoAdapter;
    public final GroupSettingsStorage settingsStorage;


    public GameRepositoryImpl(GroupSettingsStorage unclearSettingsStorage, SnakeGameApi gameApi, Moshi moshi) {
        // The settings storage and the API must be non-null; a null either one throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(unclearSettingsStorage, "unclearSettingsStorage");
        Intrinsics.checkNotNullParameter(gameApi, "gameApi");
        this.settingsStorage = unclearSettingsStorage;
        this.gameApi = gameApi;
        // The GameGroupInfoDto adapter is built once at construction and kept in a field rather
        // than created per call.
        this.groupInfoAdapter = moshi.adapter(GameGroupInfoDto.class);
    }

    public j0_2 loadRating(String id) {
        return new j0_2(new GameRepositoryImpl$loadRating$2(id, this, null));
    }

    public j0_2 loadStats(String id) {
        return new j0_2(new GameRepositoryImpl$loadStats$2(id, this, null));
    }

    public j0_2 setPlayer(String id) {
        return new j0_2(new GameRepositoryImpl$setPlayer$2(id, this, null));
    }

    public j0_2 setScore(String id) {
        return new j0_2(new GameRepositoryImpl$setScore$2(id, this, null));
    }
}
