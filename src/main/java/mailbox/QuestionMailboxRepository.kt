/*
 * The question-mailbox repository QuestionMailboxViewModel builds for itself; it holds the view
 * model it serves (its calls go through repository.MessageRepository).
 */
package mailbox

import com.calvitia.ahh.viewmodel.QuestionMailboxViewModel

class QuestionMailboxRepository(val viewModel: QuestionMailboxViewModel)
