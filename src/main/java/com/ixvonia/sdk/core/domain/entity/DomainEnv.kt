/*
 * Selectable server environments; Constants.DEFAULT_ENV holds the lowercase SAAS1 name.
 */
package com.ixvonia.sdk.core.domain.entity

enum class DomainEnv {
    SAAS1,
    SAAS2,
    SAAS3,
    SAAS_DEV,
    SAAS_HUIDU,
    SAAS_TESTMVNO,
}
