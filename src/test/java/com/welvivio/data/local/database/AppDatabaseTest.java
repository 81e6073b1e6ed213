/*
 * Opens a fresh in-memory Room AppDatabase before each test and closes it after. The tests call
 * the DAOs' suspend and Flow methods from Java through await and first. They check that remote
 * configuration is replaced as a whole, that orders are upserted once per backend id with their
 * metering points, and that contracts and the user row are written, counted and cleared.
 */
package com.welvivio.data.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.welvivio.data.local.database.energy_contract.EnergyContractDao;
import com.welvivio.data.local.database.energy_contract.EnergyContractEntity;
import com.welvivio.data.local.database.energy_contract.EnergyContractWrites;
import com.welvivio.data.local.database.energy_order.ConsumptionForecastEntity;
import com.welvivio.data.local.database.energy_order.DistributionSystemOperatorEntity;
import com.welvivio.data.local.database.energy_order.ElectricityMeteringPointEntity;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderDaoCoroutinesKt;
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity;
import com.welvivio.data.local.database.energy_order.RegionEntity;
import com.welvivio.data.local.database.energy_order.SupplierCompanyEntity;
import com.welvivio.data.local.database.remote_configuration.RemoteConfigurationDao;
import com.welvivio.data.local.database.remote_configuration.RemoteConfigurationQueriesKt;
import com.welvivio.data.local.database.remote_configuration.RemoteFeatureEntity;
import com.welvivio.data.local.database.remote_configuration.RemoteSettingEntity;
import com.welvivio.data.local.database.user.UserDaoImpl;
import com.welvivio.data.local.database.user.UserDaoWritesKt;
import com.welvivio.data.local.database.user.UserInfoEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room database that the repositories cache into, opened with its own schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Replaced before every test, so no rows carry over between tests.
     */
    private AppDatabase db;

    @Before
    public void open() {
        // An in-memory database lives only until it is closed, so each test starts with empty
        // tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void remoteConfigurationIsReplacedAsAWhole() throws Exception {
        RemoteConfigurationDao dao = db.remoteConfigurationDao();
        // The first call stores one setting, min_version, and one feature, game.
        await(c -> RemoteConfigurationQueriesKt.clearAndInsert(dao,
                Collections.singletonList(new RemoteSettingEntity("min_version", "Minimum", "2.1")),
                Collections.singletonList(new RemoteFeatureEntity("game", true)), c));
        // The second call passes a different setting and an empty feature list.
        await(c -> RemoteConfigurationQueriesKt.clearAndInsert(dao,
                Collections.singletonList(new RemoteSettingEntity("support_phone", "Phone", "0800")),
                Collections.emptyList(), c));

        // min_version is gone although the second call did not name it, so clearAndInsert removes
        // earlier rows first.
        assertNull(await(c -> RemoteConfigurationQueriesKt.getSetting(dao, "min_version", c)));
        // The game feature is gone too, so an empty list still clears the features table rather
        // than leaving it as it was.
        assertNull(await(c -> RemoteConfigurationQueriesKt.getFeature(dao, "game", c)));
        assertEquals("0800", ((RemoteSettingEntity) await(c -> RemoteConfigurationQueriesKt.getSetting(dao, "support_phone", c))).value);
    }

    @Test
    public void anOrderIsStoredOncePerBackendIdWithItsMeteringPoints() throws Exception {
        EnergyOrderDao dao = db.energyOrderDao();
        // Metering point 7 with one consumption forecast; the same object is used in both upserts
        // so the stored list can be compared with it by equality.
        ElectricityMeteringPointEntity point = new ElectricityMeteringPointEntity(7,
                Collections.singletonList(new ConsumptionForecastEntity(1, 120, "2026-01")), "62Z", "Shop", null, null);
        await(c -> dao.upsertOrder(order(41, "DRAFT", Collections.singletonList(point)), c));
        // Same backend id 41 with the status moved from DRAFT to SENT.
        await(c -> dao.upsertOrder(order(41, "SENT", Collections.singletonList(point)), c));

        List<EnergyOrderEntity> stored = (List<EnergyOrderEntity>) first(dao.observeAll());
        // Two upserts for backend id 41 leave one row, and that row carries the later status.
        assertEquals(1, stored.size());
        assertEquals("SENT", stored.get(0).status);
        // The metering point list is stored with the order and read back equal to what was
        // written.
        assertEquals(Collections.singletonList(point), stored.get(0).meteringPoints);

        // Removes point 7 from order 41 only; the order row itself stays.
        await(c -> EnergyOrderDaoCoroutinesKt.deleteElectricityMeteringPoint(dao, 41, 7, c));
        // The order is still found by backend id 41, now with an empty metering point list.
        assertEquals(Collections.emptyList(), ((EnergyOrderEntity) first(dao.observeByBackendId(41))).meteringPoints);
    }

    @Test
    public void contractsAndTheUserRowAreWrittenAndCleared() throws Exception {
        EnergyContractDao contracts = db.energyContractDao();
        await(c -> EnergyContractWrites.upsertAll(contracts, Arrays.asList(contract(1, "B2C"), contract(2, "B2B")), c));
        // Contract 2 is written again, moving from B2B to B2C.
        await(c -> EnergyContractWrites.upsertAll(contracts, Collections.singletonList(contract(2, "B2C")), c));
        // Still 2 rows after three writes, because the second write of contract 2 replaced its
        // earlier row.
        assertEquals(2, ((List<?>) first(contracts.getAllContracts())).size());
        // Both contracts are now B2C: contract 1 from the first write and contract 2 after its
        // update.
        assertEquals(2, await(c -> EnergyContractWrites.countContracts(contracts, "B2C", c)));

        // The DAO is cast to UserDaoImpl, the type the write helpers take.
        UserDaoImpl users = (UserDaoImpl) db.userDao();
        await(c -> UserDaoWritesKt.upsertUserInfo(users,
                new UserInfoEntity("u-1", "Olena", "o@example.com", "+380000000000", false, null, 1), c));
        assertEquals("Olena", ((UserInfoEntity) first(users.observeUserInfo())).name);
        await(c -> UserDaoWritesKt.deleteUserInfo(users, c));
        // After the delete, the user flow emits null instead of a row.
        assertNull(first(users.observeUserInfo()));
    }

    /**
     * Runs a suspend DAO call from Java inside runBlocking, passing the coroutine's continuation,
     * and returns its result once finished.
     */
    private static Object await(Function1<Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation<Object>) c));
    }

    /**
     * Takes the first value a Flow emits, which for the DAO queries is the table's current state.
     */
    private static Object first(Flow<?> flow) throws InterruptedException {
        return await(c -> FlowKt.first(flow, c));
    }

    /**
     * Every order gets 0 as its first argument and "ord-" plus the backend id for its references,
     * so for 41 both read "ord-41"; only the backend id and the status vary between calls.
     */
    private static EnergyOrderEntity order(int backendId, String status, List<ElectricityMeteringPointEntity> points) {
        return new EnergyOrderEntity(0, backendId, "ord-" + backendId, null, "NEW", "LLC", "ELECTRICITY", "2026-12-01",
                "ord-" + backendId, status, new RegionEntity(3, "Kyiv", null), new DistributionSystemOperatorEntity(5, "DSO"),
                new SupplierCompanyEntity(6, "Supplier"), null, null, points, null, null, null, null);
    }

    /**
     * Contract id 1 yields 101 as its second value and "A1" as its account, so writing the same id
     * again produces an identical key.
     */
    private static EnergyContractEntity contract(int id, String customerType) {
        return new EnergyContractEntity(id, 100 + id, null, "PERSON", null, "ELECTRICITY", 0.0, customerType, "A" + id, null,
                "2026-12-01", null, true, "Kyiv");
    }
}
