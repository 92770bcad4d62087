package com.ixvonia.ui.pet_track.http.interceptor.logging;

/**
 * Each level logs everything the levels before it log, plus more.
 */
public enum Level {
  NONE, // No logs.
  BASIC,  // Logs request and response lines.
  HEADERS, // Logs request and response lines and their respective headers.
  BODY // Logs request and response lines and their respective headers and bodies (if present)
}
