/*
 * Forwards encrypted string payloads to a game HTTP API and returns each outcome as a cold Flow
 * that runs only when collected. Every method first decrypts its input with Crypto.KEY. loadRating
 * and loadStats parse the decrypted text as JSON group info, query the API by its group, then
 * re-encrypt the trimmed response body and emit it once. setPlayer and setScore post the decrypted
 * text as a JSON body and emit Unit. Any failed response, missing body or unparsable input throws
 * RuntimeException to the collector.
 */
package com.welvivio.data.repository

import android.util.Log
import app.remote.api.SnakeGameApi
import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.remote.dto.game.GameGroupInfoDto
import security.Crypto
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

private const val TAG = "tavik"

class GameRepositoryImpl(
    private val settingsStorage: GroupSettingsStorage,
    private val gameApi: SnakeGameApi,
    moshi: Moshi,
) : GameRepository {
    /**
     * Adapter shared by loadRating and loadStats; a null parse result, such as from the JSON text
     * null, becomes a RuntimeException.
     */
    private val groupInfoAdapter = moshi.adapter(GameGroupInfoDto::class.java)

    override fun loadRating(data: String): Flow<String> = flow {
        val decrypted = String(Crypto.decrypt(Crypto.KEY, data))
        val groupInfoDto = groupInfoAdapter.fromJson(decrypted) ?: throw RuntimeException()

        Log.d(TAG, "loadRating >> groupInfoDto parsed")

        val result = gameApi.getRating(groupInfoDto.group)

        Log.d(TAG, "loadRating >> result >> ${result.code()}")

        if (!result.isSuccessful) {
            throw RuntimeException()
        }
        val res = result.body()?.string() ?: throw RuntimeException()

        Log.d(TAG, "loadRating >> res received")

        // Trimming first means the emitted ciphertext decrypts to the body without leading or
        // trailing whitespace.
        val encrypted = Crypto.encrypt(Crypto.KEY, res.trim())
        emit(encrypted)
    }

    override fun loadStats(data: String): Flow<String> = flow {
        val decrypted = String(Crypto.decrypt(Crypto.KEY, data))
        val groupInfoDto = groupInfoAdapter.fromJson(decrypted) ?: throw RuntimeException()

        Log.d(TAG, "loadStats >> groupInfoDto parsed")

        val result = gameApi.getMyPlayerStats(groupInfoDto.group)

        Log.d(TAG, "loadStats >>  result >> ${result.code()}")

        if (!result.isSuccessful) {
            throw RuntimeException()
        }
        val res = result.body()?.string() ?: throw RuntimeException()

        Log.d(TAG, "loadStats >> res received")

        val encrypted = Crypto.encrypt(Crypto.KEY, res.trim())
        emit(encrypted)
    }

    override fun setPlayer(data: String): Flow<Unit> = flow {
        val decrypted = String(Crypto.decrypt(Crypto.KEY, data))

        // The decrypted text is sent as is, without checking that it is JSON, under an
        // application/json content type.
        val result = gameApi.createPlayer(decrypted.toRequestBody("application/json".toMediaType()))
        if (!result.isSuccessful) {
            throw RuntimeException()
        }
        emit(Unit)
    }

    override fun setScore(data: String): Flow<Unit> = flow {
        val decrypted = String(Crypto.decrypt(Crypto.KEY, data))

        // Same flow as setPlayer, but the body goes to createGame.
        val result = gameApi.createGame(decrypted.toRequestBody("application/json".toMediaType()))
        if (!result.isSuccessful) {
            throw RuntimeException()
        }
        emit(Unit)
    }

}
