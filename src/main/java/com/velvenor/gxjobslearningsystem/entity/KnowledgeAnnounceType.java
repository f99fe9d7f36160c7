package com.velvenor.gxjobslearningsystem.entity;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class KnowledgeAnnounceType {
}
