/*
 * Hands one credit purchase, with its id and force flag, to CreditRepository for recording.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser

private object CreditPurchaseSaver {
 suspend fun savePurchase(
  purchaseId: Long,
  purchase: AppUser.CreditPurchase,
  force: Boolean,
 ) {
  CreditRepository.recordPurchase(purchaseId, purchase, force)
 }
}
