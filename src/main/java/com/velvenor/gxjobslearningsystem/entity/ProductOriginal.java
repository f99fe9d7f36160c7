/*
 * Binds BaseArray's type parameter to Product, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ProductOriginal extends BaseArray<Product> {
}
