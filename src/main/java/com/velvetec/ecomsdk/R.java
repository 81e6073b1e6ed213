package com.velvetec.ecomsdk;

public final class R {

    private R() {
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int background = 2131099702;
        public static int background_input = 2131099705;
        public static int black = 2131099709;
        public static int black_pressed = 2131099710;
        public static int block_title = 2131099711;
        public static int dark_pressed = 2131099742;
        public static int grey = 2131099808;
        public static int grey_black = 2131099809;
        public static int grey_dark = 2131099810;
        public static int grey_light = 2131099811;
        public static int grey_medium = 2131099812;
        public static int grey_shine = 2131099813;
        public static int hint = 2131099816;
        public static int primary = 2131100481;
        public static int primaryVariant = 2131100482;
        public static int purple_200 = 2131100499;
        public static int purple_500 = 2131100500;
        public static int purple_700 = 2131100501;
        public static int teal_200 = 2131100544;
        public static int teal_700 = 2131100545;
        public static int three_quart_black = 2131100554;
        public static int three_quart_white = 2131100555;
        public static int transparent = 2131100558;
        public static int white = 2131100576;
        public static int white_transparent = 2131100579;

        private color() {
        }
    }

    public static final class dimen {
        public static int divider_size = 2131165347;
        public static int etxt_widget_offset_horizontal = 2131165350;
        public static int fp_size = 2131165355;
        public static int img_size = 2131165370;
        public static int large_img_size = 2131165374;
        public static int offset_average = 2131166026;
        public static int offset_big = 2131166027;
        public static int offset_enormous = 2131166028;
        public static int offset_gigantic = 2131166029;
        public static int offset_hint = 2131166030;
        public static int offset_huge = 2131166031;
        public static int offset_large = 2131166032;
        public static int offset_larger = 2131166033;
        public static int offset_medium = 2131166034;
        public static int offset_min = 2131166035;
        public static int offset_regular = 2131166036;
        public static int offset_short = 2131166037;
        public static int offset_small = 2131166038;
        public static int offset_tiny = 2131166039;
        public static int radius_corners_regular = 2131166057;
        public static int stroke_regular = 2131166073;
        public static int text_average = 2131166075;
        public static int text_large = 2131166076;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_selector_corners_dark = 2131230912;
        public static int ic_arrow_back = 2131230964;
        public static int ic_close = 2131230976;
        public static int ic_error = 2131230978;
        public static int ic_fingerprint_grey = 2131230979;
        public static int ic_help = 2131230980;
        public static int ic_logo_google_pay = 2131230987;
        public static int ic_mastercard = 2131230991;
        public static int ic_prostir = 2131230996;
        public static int ic_scan_card = 2131230997;
        public static int ic_success = 2131230999;
        public static int ic_visa = 2131231000;
        public static int selector_corners_dark = 2131231102;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_300 = 2131296257;
        public static int roboto_400 = 2131296258;
        public static int roboto_500 = 2131296259;
        public static int roboto_700 = 2131296260;

        private font() {
        }
    }

    public static final class string {
        public static int app_name = 2132017211;
        public static int btn_back = 2132017240;
        public static int btn_close = 2132017241;
        public static int btn_continue = 2132017242;
        public static int btn_ok = 2132017243;
        public static int btn_pay = 2132017244;
        public static int btn_transfer = 2132017245;
        public static int commission = 2132017287;
        public static int commission_detail_title = 2132017288;
        public static int commission_discount = 2132017289;
        public static int commission_pay_hint = 2132017290;
        public static int commission_total = 2132017291;
        public static int credit_card_number_hint = 2132017321;
        public static int currency_format = 2132017325;
        public static int currency_uah = 2132017326;
        public static int dialog_cvv_description = 2132017370;
        public static int dialog_cvv_title = 2132017371;
        public static int dialog_error_fp_btn = 2132017373;
        public static int dialog_error_fp_description = 2132017374;
        public static int dialog_error_fp_title = 2132017375;
        public static int dialog_info_fp_btn = 2132017393;
        public static int dialog_info_fp_description = 2132017394;
        public static int dialog_info_fp_title = 2132017395;
        public static int error_back_btn = 2132017455;
        public static int error_bill_amount = 2132017456;
        public static int error_bills = 2132017457;
        public static int error_bills_size = 2132017458;
        public static int error_card_number_empty = 2132017459;
        public static int error_card_number_invalid = 2132017460;
        public static int error_card_verification = 2132017461;
        public static int error_cvv_empty = 2132017462;
        public static int error_cvv_invalid = 2132017463;
        public static int error_expiration_date_empty = 2132017464;
        public static int error_expiration_date_invalid = 2132017465;
        public static int error_payee_id_empty = 2132017470;
        public static int error_preauth_title = 2132017471;
        public static int error_repeat_payment = 2132017473;
        public static int error_server = 2132017474;
        public static int error_title = 2132017475;
        public static int error_title_general = 2132017476;
        public static int error_verification_code_empty = 2132017478;
        public static int loading = 2132018248;
        public static int payment_account_number = 2132018487;
        public static int payment_amount_hint = 2132018488;
        public static int payment_card_number_hint = 2132018489;
        public static int payment_card_scan_instructions = 2132018490;
        public static int payment_cvv_hint = 2132018491;
        public static int payment_description_hint = 2132018492;
        public static int payment_description_phone_hint = 2132018493;
        public static int payment_expiration_date_hint = 2132018494;
        public static int payment_fp_scan_btn = 2132018495;
        public static int payment_or_card_payment_method = 2132018497;
        public static int payment_order_card_title = 2132018498;
        public static int payment_order_number_hint = 2132018499;
        public static int payment_order_title = 2132018500;
        public static int payment_payment_method = 2132018501;
        public static int payment_receipt_was_send = 2132018502;
        public static int payment_receipt_was_send_error = 2132018503;
        public static int payment_success_description = 2132018504;
        public static int payment_success_download_btn = 2132018505;
        public static int payment_success_email_error = 2132018506;
        public static int payment_success_email_hint = 2132018507;
        public static int payment_success_send_btn = 2132018508;
        public static int payment_success_title = 2132018509;
        public static int payment_title = 2132018510;
        public static int phone_code = 2132018533;
        public static int preauth_card_btn = 2132018534;
        public static int preauth_card_hint = 2132018535;
        public static int preauth_card_hint_new = 2132018536;
        public static int preauth_card_title = 2132018537;
        public static int processing = 2132018538;
        public static int refill_mobile_sum_min_error = 2132018546;
        public static int transfer_amount_title = 2132018654;
        public static int transfer_card_commission_title = 2132018655;
        public static int transfer_card_title = 2132018656;
        public static int transfer_recipient_card_title = 2132018657;
        public static int transfer_sender_card_title = 2132018658;
        public static int verify_2d_code_hint = 2132018671;
        public static int verify_2d_confirm_btn = 2132018672;
        public static int verify_2d_description = 2132018673;
        public static int verify_2d_title = 2132018674;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_VelvetecSDKV3 = 2132083353;
        public static int Theme_VelvetecSDKV3_AppBarOverlay = 2132083354;
        public static int Theme_VelvetecSDKV3_NoActionBar = 2132083355;
        public static int Theme_VelvetecSDKV3_PopupOverlay = 2132083356;

        private style() {
        }
    }
}
