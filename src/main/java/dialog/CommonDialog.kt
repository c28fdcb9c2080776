/* dialog.CommonDialog is the same confirm dialog as dialog.DialogBuilder. */
package dialog

typealias CommonDialog = DialogBuilder
