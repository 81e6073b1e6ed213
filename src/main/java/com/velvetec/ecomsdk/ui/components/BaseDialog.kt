/*
 * Reads the dialog style from the SDK at composition time, turns its font and color values into
 * Compose types, and renders a Material 3 alert dialog. A back press or outside tap calls only
 * onDismiss, while the OK button also runs onConfirmButtonClick.
 */
package com.velvetec.ecomsdk.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.style.DialogStyle

/**
 * Shows a title, a description and a single OK button, all styled from the SDK dialog style. With
 * the default confirm action, tapping OK calls onDismiss once.
 */
@Composable
fun BaseDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit,
    onConfirmButtonClick: () -> Unit = {},
) {
    // The style is fetched on every run of this function with no remember, so a recomposition
    // shows whatever style the SDK returns at that moment.
    val dialogStyle: DialogStyle = VelvetecSDK.getAppStyle().getDialogStyle()
    // Each font value is passed to Font, so it must be a value Font accepts, such as a font
    // resource ID.
    val titleFont = FontFamily(Font(dialogStyle.title.font))
    val descriptionFont = FontFamily(Font(dialogStyle.description.font))
    val buttonFont = FontFamily(Font(dialogStyle.button.font))
    // Color reads each text color as a packed ARGB value, so a zero alpha byte gives invisible
    // text.
    val titleColor = Color(dialogStyle.title.textColor)
    val descriptionColor = Color(dialogStyle.description.textColor)
    val buttonColor = Color(dialogStyle.button.textColor)

    // Only a confirm button is supplied; its transparent container and zero elevation make it look
    // like plain text, and title and description sizes stay fixed at 20 and 16 sp whatever the
    // style says.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(
                onClick = {
                    // The dialog is closed first, then the confirm action runs
                    onDismiss()
                    onConfirmButtonClick()
                },
                colors = ButtonDefaults
                    .buttonColors(containerColor = Color.Transparent),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                content = {
                    Text(
                        text = stringResource(R.string.btn_ok),
                        color = buttonColor,
                        fontFamily = buttonFont
                    )
                }
            )
        },
        title = {
            Text(
                text = title,
                color = titleColor,
                fontSize = 20.sp,
                fontFamily = titleFont
            )
        },
        text = {
            Text(
                text = description,
                color = descriptionColor,
                fontSize = 16.sp,
                fontFamily = descriptionFont
            )
        }
    )
}
