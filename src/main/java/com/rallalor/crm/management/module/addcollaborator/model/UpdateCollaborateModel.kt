/*
 * Empty class with no properties or members, so it carries no data.
 */
package com.rallalor.crm.management.module.addcollaborator.model

class UpdateCollaborateModel
