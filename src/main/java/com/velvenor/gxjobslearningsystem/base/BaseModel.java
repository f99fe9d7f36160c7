/*
 * An empty serializable base type, so model objects can travel in bundles and intents.
 */
package com.velvenor.gxjobslearningsystem.base;

import java.io.Serializable;

public class BaseModel implements Serializable
{
}
