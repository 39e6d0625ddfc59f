/*
 * Empty abstract class with no members to inherit or override.
 */
package com.rallalor.crm;

public abstract class CrmBase {
}
