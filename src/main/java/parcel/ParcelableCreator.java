/*
 * Serves as the Parcelable.Creator for the menu action singletons. Each creator is built with a
 * fixed id from 17 to 27. That id alone picks the instance createFromParcel returns and the array
 * class newArray makes. The contents of the parcel play no part in the choice.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.CancelOrderAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ContactSupportAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.EditAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DownloadInvoiceAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.PayInvoiceAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.SignInvoiceAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.LogoutAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.RenameAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ConfigureAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ViewAction;

/**
 * One creator for the parcelable menu actions, picked by id. Each action is a single instance that
 * writes one int, so reading gives back that instance.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    /**
     * Fixed for the creator's lifetime; it is the only input that chooses the result type.
     */
    private final int id;

    /**
     * The id is not checked here. An id outside 17 to 27 throws IllegalStateException only when
     * createFromParcel or newArray is first called.
     */
    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // Reading the int moves the parcel past what the action wrote. Its value is dropped and
        // never compared with id.
        in.readInt();
        // A creator built with 22 returns PayInvoiceAction.INSTANCE whatever int was read, so the
        // id must belong to the class using this creator. The cast is unchecked, so a mismatch
        // only fails later, with a ClassCastException at the caller.
        switch (this.id) {
            case 17:
                return (T) CancelOrderAction.INSTANCE;
            case 18:
                return (T) ContactSupportAction.INSTANCE;
            case 19:
                return (T) DeleteAction.INSTANCE;
            case 20:
                return (T) EditAction.INSTANCE;
            case 21:
                return (T) DownloadInvoiceAction.INSTANCE;
            case 22:
                return (T) PayInvoiceAction.INSTANCE;
            case 23:
                return (T) SignInvoiceAction.INSTANCE;
            case 24:
                return (T) LogoutAction.INSTANCE;
            case 25:
                return (T) RenameAction.INSTANCE;
            case 26:
                return (T) ConfigureAction.INSTANCE;
            case 27:
                return (T) ViewAction.INSTANCE;
            default:
                throw new IllegalStateException("Unknown parcelable id " + this.id);
        }
    }

    @Override
    public T[] newArray(int size) {
        // Makes an array of the concrete action class rather than Object[], so the cast to T[]
        // holds when T is that class; size is passed through unchanged.
        switch (this.id) {
            case 17:
                return (T[]) new CancelOrderAction[size];
            case 18:
                return (T[]) new ContactSupportAction[size];
            case 19:
                return (T[]) new DeleteAction[size];
            case 20:
                return (T[]) new EditAction[size];
            case 21:
                return (T[]) new DownloadInvoiceAction[size];
            case 22:
                return (T[]) new PayInvoiceAction[size];
            case 23:
                return (T[]) new SignInvoiceAction[size];
            case 24:
                return (T[]) new LogoutAction[size];
            case 25:
                return (T[]) new RenameAction[size];
            case 26:
                return (T[]) new ConfigureAction[size];
            case 27:
                return (T[]) new ViewAction[size];
            default:
                throw new IllegalStateException("Unknown parcelable id " + this.id);
        }
    }
}
