package com.velvetec.ecomsdk.data.style;

import com.velvetec.ecomsdk.ui.theme.Colors;

import com.velvetec.ecomsdk.R;

import java.io.Serializable;

/**
 * A class of style settings for the styling the screens during a connection integrations.
 */
public final class AppStyle implements Serializable {
    /**
     * The image for the button icon, for example the button to close or back.
     *
     * @param backButtonIconId A drawable id of the image.
     */
    private int backButtonIconId = R.drawable.ic_close;

    /**
     * The image for the button icon, for example the button to pay with fingerprint.
     *
     * @param iconPayment A drawable id of the image.
     */
    private int iconPayment = -1;

    /**
     * The styling for the button name of the provider in the Payment screen.
     *
     * @param nameCompanyTextStyle A style of the text with settings.
     */
    private TextStyle nameCompanyTextStyle = new TextStyle();

    /**
     * The styling for the amount of payment of the Payment screen.
     *
     * @param sumTextStyle A style of the text with settings.
     */
    private TextStyle sumTextStyle = new TextStyle();

    /**
     * The styling for text fields in the Payment screen. THE additional fields to handle the card payment.
     *
     * @param editTextStyleAdditional A style of the text field with settings.
     */
    private EditTextStyleAdditional editTextStyleAdditional = new EditTextStyleAdditional();

    /**
     * @param background A background of all screens.
     */
    private int background;

    /**
     * The styling for the toolbar on the all screens, the text color.
     *
     * @param toolbarColor A color of text on the toolbar.
     */
    private int toolbarColor;

    /**
     * The image for the success notification.
     *
     * @param iconSuccess A drawable id of the image.
     */
    private int iconSuccess;

    /**
     * The image for the error notification.
     *
     * @param iconError A drawable id of the image.
     */
    private int iconError;

    /**
     * The styling for the title of the all screens: Payment, Save card, Save cac for bills, Transfer.
     *
     * @param titleTextStyle A style of the text with settings.
     */
    private TextStyle titleTextStyle;

    /**
     * The styling for text fields during the integrations of the all screens: Payment, Save card, Save cac for bills, Transfer.
     *
     * @param editTextStyle A style of the text field with settings.
     */
    private EditTextStyle editTextStyle;

    /**
     * The styling for the text of the heading title.
     *
     * @param blockTitleTextStyle A style of the text with settings.
     */
    private BlockTitleTextStyle blockTitleTextStyle;

    /**
     * The styling for the text of the dividers of the payment option in Payment screen.
     *
     * @param paymentDivider A style of the text with settings.
     */
    private TextStyle paymentDivider;

    /**
     * The styling for the text in the button to pay with fingerprint in the Payment screen.
     *
     * @param fingerprintButton A style of the text with settings.
     */
    private TextStyle fingerprintButton;

    /**
     * The styling for the texts: heading and message of the success payment in the Success screen.
     *
     * @param descriptionTextStyle A style of the text with settings.
     */
    private TextStyle descriptionTextStyle;

    /**
     * The styling for the texts in additional info block in Success screen, for example the transaction number, transaction status, date, payInterval, used card.
     *
     * @param additionalInfoTextStyle A style of the text with settings.
     */
    private TextStyle additionalInfoTextStyle;

    /**
     * The styling for the button text in the Success screen to download the receipt.
     *
     * @param paymentSuccessDownload A style of the text with settings.
     */
    private TextStyle paymentSuccessDownload;

    /**
     * The styling for the all screens: Payment, Save card, Save cac for bills, Transfer button and card scanner fab.
     *
     * @param buttonStyle A style of the button with settings.
     */
    private ButtonStyle buttonStyle;

    /**
     * The styling for the all dialogs in the SDK for 3D and 2D verification.
     *
     * @param dialogStyle A style of the dialogs with settings.
     */
    private DialogStyle dialogStyle;

    /**
     * The styling for the 2D verification screen instruction.
     *
     * @param type The instruction image type.
     */
    private int type;

    /**
     * Fields with initializers (backButtonIconId, iconPayment, nameCompanyTextStyle, sumTextStyle,
     * editTextStyleAdditional) are already set before this body runs. Every other field gets its
     * default here, and type stays 0.
     */
    public AppStyle() {
        // background and toolbarColor start from the same value.
        long defaultBackground = Colors.getWhite();
        background = Colors.toArgb(defaultBackground);
        toolbarColor = Colors.toArgb(defaultBackground);
        iconSuccess = R.drawable.ic_success;
        iconError = R.drawable.ic_error;
        titleTextStyle = new TextStyle();
        editTextStyle = new EditTextStyle();
        blockTitleTextStyle = new BlockTitleTextStyle();
        paymentDivider = new TextStyle();
        fingerprintButton = new TextStyle();
        descriptionTextStyle = new TextStyle();
        additionalInfoTextStyle = new TextStyle();
        // Of all the default text styles, only the download style is given a font here,
        // roboto_500.
        TextStyle downloadStyle = new TextStyle();
        downloadStyle.setFont(R.font.roboto_500);
        paymentSuccessDownload = downloadStyle;
        buttonStyle = new ButtonStyle();
        dialogStyle = new DialogStyle();
    }

    /**
     * A general styling.
     *
     * @param appStyle The styling of the SDK for all screen melted in one class.
     */
    public AppStyle(AppStyle appStyle) {
        // this() runs first, so a null argument yields a fully default style instead of an
        // exception.
        this();
        if (appStyle != null) {
            // backButtonIconId, iconPayment, nameCompanyTextStyle, sumTextStyle and
            // editTextStyleAdditional are not copied and keep the defaults set by the field
            // initializers.
            background = appStyle.background;
            toolbarColor = appStyle.toolbarColor;
            iconSuccess = appStyle.iconSuccess;
            iconError = appStyle.iconError;
            type = appStyle.type;
            // A new nested object is built for each style, so changing a nested object on the copy
            // leaves the source's instance untouched. The source's buttonStyle and
            // blockTitleTextStyle must be non-null, because those copy constructors read the
            // argument's fields directly.
            buttonStyle = new ButtonStyle(appStyle.buttonStyle);
            editTextStyle = new EditTextStyle(appStyle.editTextStyle);
            blockTitleTextStyle = new BlockTitleTextStyle(appStyle.blockTitleTextStyle);
            paymentDivider = new TextStyle(appStyle.paymentDivider);
            fingerprintButton = new TextStyle(appStyle.fingerprintButton);
            descriptionTextStyle = new TextStyle(appStyle.descriptionTextStyle);
            titleTextStyle = new TextStyle(appStyle.titleTextStyle);
            additionalInfoTextStyle = new TextStyle(appStyle.additionalInfoTextStyle);
            paymentSuccessDownload = new TextStyle(appStyle.paymentSuccessDownload);
            dialogStyle = new DialogStyle(appStyle.dialogStyle);
        }
    }

    /**
     * Getters return the live nested objects, so changing one changes this style.
     */
    public final TextStyle getAdditionalInfoTextStyle() {
        return additionalInfoTextStyle;
    }

    public final int getBackButtonIconId() {
        return backButtonIconId;
    }

    public final int getBackground() {
        return background;
    }

    public final BlockTitleTextStyle getBlockTitleTextStyle() {
        return blockTitleTextStyle;
    }

    public final ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public final TextStyle getDescriptionTextStyle() {
        return descriptionTextStyle;
    }

    public final DialogStyle getDialogStyle() {
        return dialogStyle;
    }

    public final EditTextStyle getEditTextStyle() {
        return editTextStyle;
    }

    public final EditTextStyleAdditional getEditTextStyleAdditional() {
        return editTextStyleAdditional;
    }

    public final TextStyle getFingerprintButton() {
        return fingerprintButton;
    }

    public final int getIconError() {
        return iconError;
    }

    /**
     * Stays -1 unless setIconPayment is called, because neither constructor assigns a drawable,
     * not even when copying.
     */
    public final int getIconPayment() {
        return iconPayment;
    }

    public final int getIconSuccess() {
        return iconSuccess;
    }

    public final TextStyle getNameCompanyTextStyle() {
        return nameCompanyTextStyle;
    }

    public final TextStyle getPaymentDivider() {
        return paymentDivider;
    }

    public final TextStyle getPaymentSuccessDownload() {
        return paymentSuccessDownload;
    }

    public final TextStyle getSumTextStyle() {
        return sumTextStyle;
    }

    public final TextStyle getTitleTextStyle() {
        return titleTextStyle;
    }

    public final int getToolbarColor() {
        return toolbarColor;
    }

    /**
     * Stays 0 unless set or copied, because the no-argument constructor assigns no value.
     */
    public final int getType() {
        return type;
    }

    /**
     * Setters store the given reference without copying and accept null. A nested style set to
     * null is later passed as null to that style's copy constructor when this object is copied
     * with AppStyle(AppStyle).
     */
    public final void setAdditionalInfoTextStyle(TextStyle additionalInfoTextStyle) {
        this.additionalInfoTextStyle = additionalInfoTextStyle;
    }

    public final void setBackButtonIconId(int backButtonIconId) {
        this.backButtonIconId = backButtonIconId;
    }

    public final void setBackground(int background) {
        this.background = background;
    }

    public final void setBlockTitleTextStyle(BlockTitleTextStyle blockTitleTextStyle) {
        this.blockTitleTextStyle = blockTitleTextStyle;
    }

    public final void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public final void setDescriptionTextStyle(TextStyle descriptionTextStyle) {
        this.descriptionTextStyle = descriptionTextStyle;
    }

    public final void setDialogStyle(DialogStyle dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public final void setEditTextStyle(EditTextStyle editTextStyle) {
        this.editTextStyle = editTextStyle;
    }

    public final void setEditTextStyleAdditional(EditTextStyleAdditional editTextStyleAdditional) {
        this.editTextStyleAdditional = editTextStyleAdditional;
    }

    public final void setFingerprintButton(TextStyle fingerprintButton) {
        this.fingerprintButton = fingerprintButton;
    }

    public final void setIconError(int iconError) {
        this.iconError = iconError;
    }

    public final void setIconPayment(int iconPayment) {
        this.iconPayment = iconPayment;
    }

    public final void setIconSuccess(int iconSuccess) {
        this.iconSuccess = iconSuccess;
    }

    public final void setNameCompanyTextStyle(TextStyle nameCompanyTextStyle) {
        this.nameCompanyTextStyle = nameCompanyTextStyle;
    }

    public final void setPaymentDivider(TextStyle paymentDivider) {
        this.paymentDivider = paymentDivider;
    }

    public final void setPaymentSuccessDownload(TextStyle paymentSuccessDownload) {
        this.paymentSuccessDownload = paymentSuccessDownload;
    }

    public final void setSumTextStyle(TextStyle sumTextStyle) {
        this.sumTextStyle = sumTextStyle;
    }

    public final void setTitleTextStyle(TextStyle titleTextStyle) {
        this.titleTextStyle = titleTextStyle;
    }

    public final void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
