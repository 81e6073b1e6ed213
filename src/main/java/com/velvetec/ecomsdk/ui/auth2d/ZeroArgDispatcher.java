/*
 * Serves as a no-argument callback whose selector picks among three screen actions and two
 * kotlinx.serialization helpers, using the two stored objects as that action's inputs. Cases 0 to
 * 2 cast the objects to view models or parameters and return what the screen function returns.
 * Case 3 builds an object descriptor for a serializer. Every other selector builds a map from JSON
 * names to element indexes for a descriptor, combining JsonNames aliases with element names.
 */
package com.velvetec.ecomsdk.ui.auth2d;

import com.welvivio.data.local.database.energy_order.EnergyOrderLambda;
import com.velvetec.ecomsdk.data.PayBillsParams;
import com.velvetec.ecomsdk.ui.commission.CommissionScreenKt;
import com.velvetec.ecomsdk.ui.masspay.MassPayCommissionScreenKt;
import com.velvetec.ecomsdk.ui.masspay.MassPayViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.collections.b0_2;
import kotlin.collections.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.n_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class ZeroArgDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public ZeroArgDispatcher(Object first, int selector, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0: {
                return Verify2dScreenKt.onVerifyClicked((CardPaymentViewModel) first, (AnalyticsViewModel) second);
            }
            case 1: {
                return CommissionScreenKt.invokeCommissionProceed((Function0) first, (AnalyticsViewModel) second);
            }
            case 2: {
                return MassPayCommissionScreenKt.onPayBillsClick((MassPayViewModel) first, (PayBillsParams) second);
            }
            case 3: {
                // Case 3 reads first as the serial name and second as the owning ObjectSerializer,
                // and null-checks both. n_2.c then receives the name, the OBJECT kind, no element
                // descriptors and an EnergyOrderLambda built from the serializer.
                String serialName = (String) first;
                ObjectSerializer outer = (ObjectSerializer) second;
                Intrinsics.checkNotNullParameter(serialName, "$serialName");
                Intrinsics.checkNotNullParameter(outer, "this$0");
                return n_2.c(serialName, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new EnergyOrderLambda(outer, 7));
            }
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                Json namesMap = (Json) second;
                Intrinsics.checkNotNullParameter(descriptor, "$descriptor");
                Intrinsics.checkNotNullParameter(namesMap, "$this_deserializationNamesMap");
                // map and linkedHashMap are the same instance: entries are added through map, and
                // the emptiness check reads linkedHashMap.
                LinkedHashMap map = new LinkedHashMap();
                LinkedHashMap linkedHashMap = map;
                // enum names are matched case-insensitively when the configuration asks for it
                boolean allowTrailingComma = namesMap.getConfiguration().getDecodeEnumsCaseInsensitive()
                        && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // A naming strategy is looked up only for CLASS descriptors, so enums and other
                // kinds keep a null strategy.
                JsonNamingStrategy strategy = Intrinsics.areEqual(descriptor.getKind(), StructureKind.CLASS.INSTANCE)
                        ? JsonNamesMapKt.namingStrategy(descriptor, namesMap) : null;
                int n = descriptor.getElementsCount();
                // For example, take an enum element RED at index 0 with @JsonNames("Crimson") in
                // case-insensitive mode: the map ends up with both crimson and red pointing to 0.
                for (int i = 0; i < n; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // Only the value that u_2.Z0 returns from the collected JsonNames annotations
                    // is used. When that value is null, the element adds no aliases.
                    JsonNames jsonNames = (JsonNames) u_2.Z0(jsonNamesList);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // Aliases are lowercased with Locale.ROOT under the same flag as
                                // element names, so the result does not depend on the device
                                // locale.
                                if (allowTrailingComma) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                                }
                                // putOrThrow decides what happens when a name is already in the
                                // map, because nothing here checks for duplicates first.
                                JsonNamesMapKt.putOrThrow(map, descriptor, name, i);
                            }
                        }
                    }
                    String lowercaseName;
                    // The element's own name is added lowercased in case-insensitive mode, or as the
                    // naming strategy renders it for classes. Otherwise only JsonNames aliases enter the map.
                    if (allowTrailingComma) {
                        lowercaseName = descriptor.getElementName(i).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");
                    } else if (strategy != null) {
                        // The strategy's name is added alongside any aliases. For example, a
                        // strategy that turns userName into user_name maps user_name to i.
                        lowercaseName = strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i));
                    } else {
                        lowercaseName = null;
                    }
                    if (lowercaseName != null) {
                        JsonNamesMapKt.putOrThrow(map, descriptor, lowercaseName, i);
                    }
                }
                // An empty map is never returned, and b0_2.i0() is returned in its place. A filled
                // LinkedHashMap keeps its entries in element order.
                return linkedHashMap.isEmpty() ? b0_2.i0() : linkedHashMap;
            }
        }
    }

}
