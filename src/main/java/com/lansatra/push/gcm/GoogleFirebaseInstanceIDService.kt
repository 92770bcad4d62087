/*
 * Declares an empty class with no members and no behavior.
 */
package com.lansatra.push.gcm

class GoogleFirebaseInstanceIDService {

}
