/*
 * The prompts ContactAdapter raises before the first and the second pick of a group chat. The
 * prompt's copy did not survive; PromptPresenter.show goes straight to the prompt's confirm
 * action, so the pick proceeds as after a confirmation.
 */
package prompt

abstract class SelectionPrompt(val onConfirm: () -> Unit)

class FirstSelectionPrompt(onConfirm: () -> Unit) : SelectionPrompt(onConfirm)

class SecondSelectionPrompt(onConfirm: () -> Unit) : SelectionPrompt(onConfirm)

object PromptPresenter {
    fun show(prompt: SelectionPrompt) {
        prompt.onConfirm()
    }
}
