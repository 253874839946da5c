package com.renmero.mobile.android.generated.dto

/**
 * One row of a back-of-pack table; nothing reads its cells yet.
 */
class RowDto
