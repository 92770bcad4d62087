/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.ixvonia.sdk.client.device.entity

class ZipUserOffListBean {
}
