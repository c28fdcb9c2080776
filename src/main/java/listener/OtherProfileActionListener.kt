/*
 * The header actions of another user's profile page (OtherProfileFragment): report, vote, remark.
 */
package listener

import callback.ProfileHeaderListener

interface OtherProfileActionListener : ProfileHeaderListener
